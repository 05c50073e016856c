package cn.alvirex.bitarticle.search.model.api.cache;

import cn.alvirex.bitarticle.search.model.entity.SearchJson;

import io.reactivex.Observable;
import io.rx_cache2.d;
import io.rx_cache2.j;
import io.rx_cache2.l;
import io.rx_cache2.q;

import java.util.concurrent.TimeUnit;

public interface SearchJsonCache {

    /**
     * Pairs the value 2 with TimeUnit.MINUTES, the same values as
     * SearchJsonPageCache.searchJsonPage.
     */
    @l(mL = 2, mM = TimeUnit.MINUTES)
    Observable<q<SearchJson>> searchJson(
            Observable<SearchJson> searchJson,
            d dynamicKey,
            j evictProvider);
}
