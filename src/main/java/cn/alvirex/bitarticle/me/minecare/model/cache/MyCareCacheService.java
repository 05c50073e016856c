package cn.alvirex.bitarticle.me.minecare.model.cache;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.concurrent.TimeUnit;

/**
 * RxCache provider: the caller passes the network Observable and gets a Reply that may be served
 * from the cache instead.
 */
public interface MyCareCacheService {
  /**
   * 使用 RxCache 缓存 MyCareJson, 缓存两分钟, 结果包装为 {@link Reply}
   */
  @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
  Observable<Reply<MyCareJson>> loadWithCache(Observable<MyCareJson> mMyCareJson, DynamicKey dynamicKey, EvictProvider evictProvider);

  /**
   * 使用 RxCache 缓存 MyCareJson, 不设缓存时长, 结果包装为 {@link Reply}
   */
  Observable<Reply<MyCareJson>> reloadWithCache(Observable<MyCareJson> mMyCareJson, DynamicKey dynamicKey, EvictProvider evictProvider);
}
