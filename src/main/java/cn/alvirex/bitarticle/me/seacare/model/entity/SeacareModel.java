package cn.alvirex.bitarticle.me.seacare.model.entity;

import a.a.c;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;
import cn.alvirex.bitarticle.me.seacare.contract.SeacareContract;
import cn.alvirex.bitarticle.me.seacare.model.network.SeacareApi;

import com.jess.arms.integration.f;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class SeacareModel extends BaseModel implements SeacareContract.Model {
    public static final int DEFAULT_PAGE_SIZE = 10;
    
    /**
     * Dagger builds this through SeacareModelFactory, which passes in the f instance taken from
     * its provider.
     */
    @Inject
    public SeacareModel(f repositoryManager) {
        super(repositoryManager);
    }
    
    /**
     * Only key reaches the request as the search keyword; page and needRefresh do not change what
     * is sent.
     */
    @Override
    public Observable<MyCareJson> fetchCareData(String key, int page, boolean needRefresh) {
        
        return vc.C(SeacareApi.class).searchMedia(key);
    }

    @Override
    public Observable<MyCareJson> fetchCareList(int id, int type) {
        return vc.C(SeacareApi.class).subscribeMedium(id,type);
    }

    @Override
    public Observable<MyCareJson> fetchCareHistory(int id,int type) {
        return vc.C(SeacareApi.class).cancelMediumSubscription(id,type);
    }
    
    /**
     * Runs on the observing owner's ON_PAUSE event; it only logs and releases nothing itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        c.d("Release Resource");
    }
}
