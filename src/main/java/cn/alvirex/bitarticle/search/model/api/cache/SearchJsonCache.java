/*
 * RxCache provider interface for a search result. Entries expire two minutes after being stored.
 * The DynamicKey keeps separate entries per key, EvictProvider can force a fresh fetch, and Reply
 * wraps the data together with where it came from.
 */
package cn.alvirex.bitarticle.search.model.api.cache;

import cn.alvirex.bitarticle.search.model.entity.SearchJson;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface SearchJsonCache {

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<SearchJson>> searchJson(
            Observable<SearchJson> searchJson,
            DynamicKey dynamicKey,
            EvictProvider evictProvider);
}
