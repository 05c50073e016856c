/*
 * Provides the collection screen's data. Each request becomes a call on the Retrofit service
 * MyCollectService, obtained from the injected repository manager. The collection fetch returns a
 * stream of the parsed MyCollectJson, and the collect call returns an untyped result. A lifecycle
 * callback only writes a debug log on pause.
 */
package cn.alvirex.bitarticle.me.minecollect.model;

import timber.log.Timber;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import cn.alvirex.bitarticle.me.minecollect.contract.MyCollectContract;
import cn.alvirex.bitarticle.me.minecollect.model.remote.MyCollectService;
import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectJson;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MyCollectModel extends BaseModel implements MyCollectContract.Model{


    public static final int PAGE_SIZE = 10;

    /**
     * The repository manager is passed on to BaseModel, which keeps it as mRepositoryManager for
     * the request methods below.
     */
    @Inject
    public MyCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MyCollectJson> requestCollectJson(int page, boolean isRefresh) {
        // The service is looked up through the repository manager on each call rather than held in
        // a field.
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class)
                .getCollections();
    }

    @Override
    public Observable<Object> collectArticle(int articleId, int opType) {
        // articleId and opType are passed to collectArticle unchanged. The result stays untyped
        // Object.
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class)
                .collectArticle(articleId, opType);
    }

    /**
     * Runs when the observed lifecycle reaches ON_PAUSE and only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
