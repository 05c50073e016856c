// Stand-in for RxCache (io.rx_cache2): the cached reply type; no job obtains a cache.
package io.rx_cache2;

public class Reply<T> {
}
