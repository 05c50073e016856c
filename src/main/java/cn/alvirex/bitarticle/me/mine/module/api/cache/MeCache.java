/*
 * Declares RxCache providers that wrap an upstream MeJson observable in a Reply. cacheUserInfo
 * keeps results for two minutes per DynamicKey, and the EvictProvider argument controls eviction.
 */
package cn.alvirex.bitarticle.me.mine.module.api.cache;

import cn.alvirex.bitarticle.me.mine.module.entity.MeJson;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.concurrent.TimeUnit;

public interface MeCache {
    @LifeCache(duration = 2L, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<MeJson>> cacheUserInfo(Observable<MeJson> preCache, DynamicKey idLife, EvictProvider evictDynamic);

    Observable<Reply<MeJson>> evictUserInfo(Observable<MeJson> preCache, DynamicKey idLife, EvictProvider evictDynamic);
}
