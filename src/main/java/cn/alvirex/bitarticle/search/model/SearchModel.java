/*
 * Repository-side model for the search screen: each public method obtains a Retrofit service from
 * the inherited mRepositoryManager and returns that service's Observable unchanged, with no
 * mapping, caching or threading added here. Two methods hit SearchApi for a first search and for a
 * cursor-based next page, and two hit MyCareApi to subscribe or unsubscribe a medium. No call
 * order is required between them, and the class keeps no state of its own beyond the repository
 * manager held by BaseModel. The ON_PAUSE hook only writes a log line.
 */
package cn.alvirex.bitarticle.search.model;

import timber.log.Timber;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import cn.alvirex.bitarticle.me.minecare.model.api.MyCareApi;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;
import cn.alvirex.bitarticle.search.contract.SearchContract;
import cn.alvirex.bitarticle.search.model.api.service.SearchApi;
import cn.alvirex.bitarticle.search.model.entity.SearchJson;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SearchModel extends BaseModel implements SearchContract.SearchContractModel {

    public static final int PAGE_SIZE = 10;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps this manager as mRepositoryManager, which is the field every method
        // below reads.
        super(repositoryManager);

    }

    @Override
    public Observable<SearchJson> fetchSearchResults(String keyword, boolean updateCache) {
        // The service is looked up on every call. With Retrofit's RxJava adapter, the HTTP request
        // is only made when the returned Observable is subscribed, and again on each new
        // subscription.
        return mRepositoryManager.obtainRetrofitService(SearchApi.class).search(keyword);
    }

    @Override
    public Observable<SearchJson> searchArticles(String keyword, String min_posted_at, int min_article_id, boolean isRefresh) {
        // The keyword and the two cursor values become query parameters of the same endpoint that
        // search() uses.
        return mRepositoryManager.obtainRetrofitService(SearchApi.class).searchPage(keyword, min_posted_at, min_article_id);
    }


    @Override
    public Observable<MyCareJson> subscribeMedium(int mediumId, int opType) {
        // mediumId and opType are forwarded unchanged, and the MyCareJson reply is passed straight
        // to the caller.
        return mRepositoryManager.obtainRetrofitService(MyCareApi.class).subscribe(mediumId, opType);
    }

    @Override
    public Observable<MyCareJson> unsubscribeMedium(int mediumId, int opType) {
        // This mirrors subscribeMedium but calls the unsubscribe method of MyCareApi with the same
        // two arguments.
        return mRepositoryManager.obtainRetrofitService(MyCareApi.class).unsubscribe(mediumId, opType);
    }

    /**
     * Runs when the observed lifecycle owner pauses. It only passes a fixed message to Timber.d and
     * releases nothing itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

}
