/*
 * Model layer of the care screen: each contract method obtains the MyCareApi Retrofit service from
 * the repository manager and returns its Observable directly, with no caching or mapping here. The
 * request only goes out once the caller subscribes.
 */
package cn.alvirex.bitarticle.me.minecare.model;

import timber.log.Timber;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import cn.alvirex.bitarticle.me.minecare.contract.MyCareContract;
import cn.alvirex.bitarticle.me.minecare.model.api.MyCareApi;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MyCareModel extends BaseModel implements MyCareContract.Model{

  //一页所限制的item数目
  public static final int PAGE_SIZE = 10;

  /**
   * Dagger supplies the repository manager, which is passed up to BaseModel.
   */
  @Inject
  public MyCareModel(IRepositoryManager integrationManager) {
    super(integrationManager);
  }

  @Override
  public Observable<MyCareJson> getSubscriptions(int page, boolean updateCache) {
        return mRepositoryManager.obtainRetrofitService(MyCareApi.class).
            getSubscriptions();
  }

  @Override
  public Observable<MyCareJson> searchMedia(String keyword, int page, boolean updateCache) {
    return mRepositoryManager.obtainRetrofitService(MyCareApi.class).
            searchMedia(keyword);
  }

  @Override
  public Observable<MyCareJson> subscribe(int mediumId, int opType) {
    return mRepositoryManager.obtainRetrofitService(MyCareApi.class).
            subscribe(mediumId, opType);
  }

  @Override
  public Observable<MyCareJson> unsubscribe(int mediumId, int opType) {
    // Same endpoint and parameters as subscribe; opType alone sets the effect.
    return mRepositoryManager.obtainRetrofitService(MyCareApi.class).
            unsubscribe(mediumId, opType);
  }

  /**
   * Runs when the observed lifecycle pauses, provided the model was registered as an observer; it
   * only logs.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  void onPause() {
    Timber.d("Release Resource");
  }
}
