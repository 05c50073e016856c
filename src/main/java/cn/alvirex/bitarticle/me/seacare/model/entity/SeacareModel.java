/*
 * Supplies the search and follow data for the media search screen by turning each contract call
 * into a Retrofit request on SeacareApi, got from the injected repository manager on every call.
 * Search sends only the keyword, and subscribe and unsubscribe both pass the medium id and op type
 * through unchanged. Each method returns the Observable as built, leaving subscribing and
 * threading to the caller.
 */
package cn.alvirex.bitarticle.me.seacare.model.entity;

import timber.log.Timber;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;
import cn.alvirex.bitarticle.me.seacare.contract.SeacareContract;
import cn.alvirex.bitarticle.me.seacare.model.network.SeacareApi;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SeacareModel extends BaseModel implements SeacareContract.Model {
    public static final int DEFAULT_PAGE_SIZE = 10;
    
    /**
     * Dagger builds this through SeacareModelFactory, which passes in the repository manager taken
     * from its provider.
     */
    @Inject
    public SeacareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    
    @Override
    public Observable<MyCareJson> searchMedia(String key, int page, boolean needRefresh) {
        
        return mRepositoryManager.obtainRetrofitService(SeacareApi.class).searchMedia(key);
    }

    @Override
    public Observable<MyCareJson> subscribe(int id, int opType) {
        // Both this and unsubscribe hit the same endpoint, so the server tells them apart only by
        // opType.
        return mRepositoryManager.obtainRetrofitService(SeacareApi.class).subscribeMedium(id,opType);
    }

    @Override
    public Observable<MyCareJson> unsubscribe(int id,int opType) {
        return mRepositoryManager.obtainRetrofitService(SeacareApi.class).cancelMediumSubscription(id,opType);
    }
    
    /**
     * Runs on the owner's ON_PAUSE event and only writes a debug log; nothing is released here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
