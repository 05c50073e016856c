/*
 * RxCache provider interface for one page of search results. The upstream Observable is cached for
 * two minutes per DynamicKey, eviction is controlled by the EvictProvider argument, and the result
 * comes back wrapped in a Reply.
 */
package cn.alvirex.bitarticle.search.model.api.cache;

import cn.alvirex.bitarticle.search.model.entity.SearchJson;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface SearchJsonPageCache
{
    /**
     * When the entry is missing, expired or evicted, RxCache subscribes to the passed Observable
     * and stores what it emits.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<SearchJson>> searchJsonPage(
            Observable<SearchJson> loadResumes,
            DynamicKey dynamicKey,
            EvictProvider evictProvider);
}
