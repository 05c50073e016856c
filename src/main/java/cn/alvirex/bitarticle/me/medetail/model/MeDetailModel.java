/*
 * Supplies the author page's network calls as RxJava Observables. Each method asks the inherited
 * repository manager for a Retrofit service and returns that service's call unchanged, with no
 * mapping or caching. Feed calls go to MeDetailApi and follow changes go to MyCareApi. The first
 * page is requested by medium_id alone, and later pages add the cursor pair min_posted_at and
 * min_article_id. Apart from the repository manager handed to BaseModel, no state is kept between
 * calls, and onPause only writes a debug log.
 */
package cn.alvirex.bitarticle.me.medetail.model;

import timber.log.Timber;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import cn.alvirex.bitarticle.me.medetail.contract.MeDetailContract;
import cn.alvirex.bitarticle.me.medetail.model.api.MeDetailApi;
import cn.alvirex.bitarticle.me.medetail.model.entity.MeDetailJson;
import cn.alvirex.bitarticle.me.minecare.model.api.MyCareApi;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 博主页
 */
@com.jess.arms.di.scope.ActivityScope
public class MeDetailModel extends BaseModel implements MeDetailContract.Model {

    /**
     * Page size constant; neither feed request here passes it to the API.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * BaseModel keeps the repository manager, and the methods below read it back as
     * mRepositoryManager.
     */
    @Inject
    public MeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * First page of the author's feed. Only medium_id goes into the request; page and update do
     * not change it.
     */
    @Override
    public Observable<MeDetailJson> getMediumFeed(int medium_id, int page, boolean update) {
        return mRepositoryManager.obtainRetrofitService(MeDetailApi.class)
                .getMediumFeed(medium_id);
    }

    /**
     * Next page: the caller supplies the cursor taken from the previous response, and update is
     * not sent to the API.
     */
    @Override
    public Observable<MeDetailJson> getMediumFeedPage(int medium_id, String min_posted_at, int min_article_id, boolean update) {
        return mRepositoryManager.obtainRetrofitService(MeDetailApi.class)
                .getMediumFeedPage(medium_id, min_posted_at, min_article_id);
    }

    /**
     * medium_id and op_type are passed to the API unchanged, with no range check here.
     */
    @Override
    public Observable<MyCareJson> subscribeMedium(int medium_id, int op_type) {
        return mRepositoryManager.obtainRetrofitService(MyCareApi.class).subscribe(medium_id, op_type);
    }

    /**
     * Same shape as subscribeMedium, but it calls the unsubscribe endpoint with the same two
     * arguments.
     */
    @Override
    public Observable<MyCareJson> unsubscribeMedium(int medium_id, int op_type) {
        return mRepositoryManager.obtainRetrofitService(MyCareApi.class).unsubscribe(medium_id, op_type);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
