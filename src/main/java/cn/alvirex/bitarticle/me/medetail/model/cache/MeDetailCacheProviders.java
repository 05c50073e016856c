/*
 * RxCache provider for the author feed. The library keeps the result of the given Observable per
 * DynamicKey for two minutes, and the EvictProvider argument decides whether a stored entry is
 * dropped first.
 */
package cn.alvirex.bitarticle.me.medetail.model.cache;

import cn.alvirex.bitarticle.me.medetail.model.entity.MeDetailJson;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.concurrent.TimeUnit;

public interface MeDetailCacheProviders {

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<MeDetailJson>> getCachedMediumFeed(Observable<MeDetailJson> feed, DynamicKey searchIdRequest, EvictProvider update);

}
