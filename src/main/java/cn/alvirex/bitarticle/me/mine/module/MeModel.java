/*
 * Model for the "me" screen. Each call looks up the MeApi Retrofit service through the repository
 * manager inherited from BaseModel and returns that service's observable of MeJson. A lifecycle
 * callback logs on pause.
 */
package cn.alvirex.bitarticle.me.mine.module;

import timber.log.Timber;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import cn.alvirex.bitarticle.me.mine.contract.MeContract;
import cn.alvirex.bitarticle.me.mine.module.api.service.MeApi;
import cn.alvirex.bitarticle.me.mine.module.entity.MeJson;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @description 关于我
 * ================================================
 */
@com.jess.arms.di.scope.ActivityScope
public class MeModel extends BaseModel implements MeContract.Model {

    /**
     * MeModelFactory calls this constructor directly with the repository manager it fetches.
     */
    @Inject
    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<MeJson> getUserInfo(boolean update) {
        // The request runs only when the returned observable is subscribed to.
        return mRepositoryManager.obtainRetrofitService(MeApi.class)
                .getUserInfo();
    }

    @Override
    public Observable<MeJson> checkUpdate(boolean update) {
        return mRepositoryManager.obtainRetrofitService(MeApi.class)
                .checkUpdate();
    }


    /**
     * Runs when an observed lifecycle reaches ON_PAUSE and writes a debug log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // 释放资源
        Timber.d("Release Resource");
    }
}
