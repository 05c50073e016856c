/*
 * Declares the RxCache provider that wraps the collections request, so a reply can come from cache
 * under a DynamicKey, with an EvictProvider to force a fresh fetch.
 */
package cn.alvirex.bitarticle.me.minecollect.model.cache;

import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectJson;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.concurrent.TimeUnit;

/**
 * RxCache providers for the collected articles list.
 */
public interface MyCollectCacheProviders {
    /**
     * Cached records expire two minutes after they are stored.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<MyCollectJson>> getCachedCollections(Observable<MyCollectJson> topics, DynamicKey collectList, EvictProvider topicRequest);
}
