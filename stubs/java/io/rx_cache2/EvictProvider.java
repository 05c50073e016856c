// Stand-in for RxCache (io.rx_cache2), not served by any registry here: a provider parameter type; no job obtains a cache.
package io.rx_cache2;

public class EvictProvider {
}
