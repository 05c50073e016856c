/*
 * Serves as the model for the all-subscriptions screen by forwarding each call to the
 * MediaSubService Retrofit interface obtained from the repository manager. Every method returns
 * the service's untyped Observable<Object> unchanged. Scheduling, parsing into entities and error
 * handling are done by the presenter.
 */
package cn.alvirex.bitarticle.module.add.model;

import cn.alvirex.bitarticle.module.add.api.MediaSubService;
import cn.alvirex.bitarticle.module.add.contract.AllSubContract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class AllSubModelImpl extends BaseModel implements AllSubContract.Model {

    @Inject
    public AllSubModelImpl(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Object> fetchData() {
        return mRepositoryManager.obtainRetrofitService(MediaSubService.class).getAllSubs();
    }

    /**
     * opType is passed through as given. The presenter sends 1 here and 0 through unsubscribe, and
     * both go to the same POST path, so the two requests differ only in this value.
     */
    @Override
    public Observable<Object> subscribe(int mediumId, int opType) {
        return mRepositoryManager.obtainRetrofitService(MediaSubService.class).subscribe(mediumId, opType);
    }

    @Override
    public Observable<Object> unsubscribe(int mediumId, int opType) {
        return mRepositoryManager.obtainRetrofitService(MediaSubService.class).unsubscribe(mediumId, opType);
    }
}
