/*
 * Drives the all-subscriptions screen: it loads every medium from the model, parses the untyped
 * response into AllSubEntity rows, and keeps the injected row list and adapter in step with
 * subscribe and unsubscribe results. All three flows run the network call on the io scheduler and
 * handle results on the Android main thread, where the list and adapter are touched. The list,
 * adapter and error handler are assigned by field injection after construction, so no method may
 * run before injection completes.
 */
package cn.alvirex.bitarticle.module.add.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import cn.alvirex.bitarticle.module.add.contract.AllSubContract;
import cn.alvirex.bitarticle.module.add.model.entity.AllSubEntity;
import cn.alvirex.bitarticle.module.add.ui.AllSubActivity;
import cn.alvirex.bitarticle.utils.NetworkUtils;
import cn.alvirex.bitarticle.utils.StringTypeAdapterFactory;
import cn.alvirex.bitarticle.utils.YToast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@com.jess.arms.di.scope.ActivityScope
public class AllSubPresenter extends BasePresenter<AllSubContract.Model, AllSubContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    /**
     * These are the rows this presenter reads and writes. loadAllSubs replaces its contents, and
     * the subscribe methods index into it by adapter position.
     */
    @Inject
    List<AllSubEntity.DataBean> allSubs;
    @Inject
    AllSubActivity.AllSubAdapter adapter;

    @Inject
    public AllSubPresenter(AllSubContract.Model model, AllSubContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Does nothing. Loading happens in loadAllSubs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {}

    /**
     * 加载所有媒体号
     */
    public void loadAllSubs() {
        // The fetch below does not wait for this request. It starts right after it, whatever the
        // permission result, and the success callback is empty.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> rejectPermissions) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> rejectPermissions) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), errorHandler);
        mModel.fetchData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object subBean) {
                        // Clearing first makes a reload replace the rows instead of appending to
                        // them, so repeated loads do not duplicate entries.
                        allSubs.clear();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // The response arrives as a plain Object, so it is written back to JSON
                        // and then read again as AllSubEntity. serializeNulls keeps null fields in
                        // that intermediate JSON, and the registered StringTypeAdapterFactory
                        // takes part in the typed parse.
                        Gson gson = gsonBuilder.serializeNulls().registerTypeAdapterFactory(new StringTypeAdapterFactory()).create();
                        AllSubEntity allSubEntity = gson.fromJson(gson.toJson(subBean), AllSubEntity.class);
                        // A missing data list leaves the rows empty, and the adapter is still told
                        // to redraw.
                        if (allSubEntity.getData() != null) {
                            allSubs.addAll(allSubEntity.getData());
                        }
                        adapter.notifyDataSetChanged();
                        // The view shows the loaded rows. An exception from it is caught here, so it
                        // never reaches onError.
                        try {
                            mRootView.killMyself();
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the injected error handler before
                        // the screen-specific handling below runs.
                        super.onError(t);
                        // Only an empty list with no connection shows the network error. An empty
                        // list while online leaves the screen as it is. With rows already shown,
                        // the view shows them.
                        if(allSubs.size() == 0 && !NetworkUtils.isConnected(mRootView.getActivity())) {
                            mRootView.hideLoading();
                            YToast.getInstance(mRootView.getActivity()).show("网络连接失败");
                        }else if(allSubs.size() > 0){
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * Sends op_type 1 for medium_id. position must still point to the same row of allSubs when the
     * response arrives. Example: a success for position 3 posts the add_sub event, sets row 3's
     * is_sub to true and redraws only row 3. On failure only the error handler runs, so the row
     * keeps its old state.
     */
    public void subscribe(int medium_id, int position) {
        mModel.subscribe(medium_id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        EventBus.getDefault().post("成功", "add_sub");
                        allSubs.get(position).setIs_sub(true);
                        adapter.notifyItemChanged(position);
                    }
                });
    }

    /**
     * Works like subscribe but sends op_type 0. On success it posts the cancel_sub event, clears
     * is_sub at position and redraws that row.
     */
    public void unsubscribe(int medium_id, int position) {
        mModel.unsubscribe(medium_id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        EventBus.getDefault().post("成功", "cancel_sub");
                        allSubs.get(position).setIs_sub(false);
                        adapter.notifyItemChanged(position);
                    }
                });
    }
}
