package cn.alvirex.bitarticle.search.model.api.cache;

import cn.alvirex.bitarticle.search.model.entity.SearchJson;

import io.reactivex.Observable;
import io.rx_cache2.d;
import io.rx_cache2.j;
import io.rx_cache2.l;
import io.rx_cache2.q;

import java.util.concurrent.TimeUnit;

public interface SearchJsonPageCache
{
    /**
     * Same annotation values as SearchJsonCache.searchJson. The upstream parameter carries
     * SearchJson despite its name.
     */
    @l(mL = 2, mM = TimeUnit.MINUTES)
    Observable<q<SearchJson>> searchJsonPage(
            Observable<SearchJson> loadResumes,
            d dynamicKey,
            j evictProvider);
}
