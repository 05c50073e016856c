/*
 * Runs the media search screen. loadCares queries the model with a keyword and the current page,
 * turns the untyped response into MyCareJson, refills the shared cares list in place and notifies
 * the adapter. follow and unfollow send subscribe and unsubscribe requests with flags 1 and 0 and
 * do nothing with the reply. refresh and loadCares first request external storage permission
 * through the view's RxPermissions and show a message on denial. The page and firstLoad fields are
 * shared between these two calls, and no method may run after onDestroy nulls the injected fields.
 */
package cn.alvirex.bitarticle.me.seacare.ui.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;
import cn.alvirex.bitarticle.me.seacare.contract.SeacareContract;
import cn.alvirex.bitarticle.me.seacare.ui.adapter.SeacareAdapter;
import cn.alvirex.bitarticle.utils.NetworkUtils;
import cn.alvirex.bitarticle.utils.StringTypeAdapterFactory;
import cn.alvirex.bitarticle.utils.YToast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 关注
 */

@ActivityScope
public class SeacarePresenter extends BasePresenter<SeacareContract.Model, SeacareContract.View2> {

    private int pageSize = 0;
    /**
     * page starts at 1 and is reset to 1 whenever refresh(true) runs or loadCares runs with
     * showLoading true.
     */
    private int page = 1;
    /**
     * firstLoad is cleared by whichever comes first: refresh(true) or loadCares with showLoading
     * true.
     */
    private boolean firstLoad = true;//是否首次进入

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    /**
     * cares is cleared and refilled in place, never reassigned, so other holders of the same list
     * instance see the new items, and its size steers onError.
     */
    @Inject
    List<MyCareDate> cares;
    @Inject
    SeacareAdapter adapter;


    @Inject
    public SeacarePresenter(SeacareContract.Model model, SeacareContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * ON_CREATE calls refresh(true), which resets page and clears firstLoad, so a later
     * loadCares(..., true) keeps showLoading true.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        this.refresh(true);
    }


    public void refresh(boolean isRefresh) {
        // The permission request does not block: the code after it runs whatever the outcome, and
        // the success callback adds nothing.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> grantedPermissions) {

                mRootView.showMessage("Need to go to the settings");
            }

        }, mRootView.getRxPermissions(), rxErrorHandler);

        if (isRefresh) {
            page = 1;
        }

        if (isRefresh && firstLoad) {
            firstLoad = false;
        }
    }


    public void loadCares(String keyword, boolean showLoading) {

        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> grantedPermissions) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), rxErrorHandler);

        if (showLoading) {
            page = 1;
        }
        // On the first call with showLoading true, page becomes 1, firstLoad becomes false and the
        // model gets showLoading false; later calls with true pass true.
        if (showLoading && firstLoad) {//如果是首次进入内部调用下拉刷新,则不显示 了
            firstLoad = false;
            showLoading = false;
        }

        // The request runs on the io scheduler, is retried through RetryWithDelay, delivers on the
        // main thread and is disposed by the view's lifecycle.
        mModel.searchMedia(keyword, page, showLoading).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {

                    @Override
                    public void onNext(Object data) {

                        // The response arrives as a plain Object, so it is written back to JSON
                        // and parsed as MyCareJson. serializeNulls keeps null fields, and
                        // StringTypeAdapterFactory takes part in the parsing.
                        Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapterFactory(new StringTypeAdapterFactory()).create();
                        MyCareJson json = gson.fromJson(gson.toJson(data), MyCareJson.class);

                        // clear followed by addAll keeps the list instance that was injected
                        // elsewhere, while its contents are replaced by the new page.
                        cares.clear();
                        cares.addAll(json.getData());

                        adapter.notifyDataSetChanged();
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // There are three outcomes: an empty list with no network shows the
                        // net-error view and a toast, a non-empty list closes the view, and an
                        // empty list with a network gets only the base error handling.
                        if (cares.size() == 0 && !NetworkUtils.isConnected(mRootView.getActivity())) {
                            mRootView.showNetError();
                            YToast.getInstance(mRootView.getActivity()).show("网络连接失败");
                        } else if (cares.size() > 0) {
                            mRootView.killMyself();
                        }
                    }

                });
    }

    /**
     * Sends a subscribe request with flag 1 on the io scheduler; errors go to rxErrorHandler, and
     * position is not used.
     */
    public void follow(int id, int position) {
        mModel.subscribe(id, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
            @Override
            public void onNext(Object data) {

            }
        });
    }

    /**
     * Sends an unsubscribe request with flag 0; as in follow, the reply is ignored.
     */
    public void unfollow(int id, int position) {
        mModel.unsubscribe(id, 0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
            @Override
            public void onNext(Object data) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped.
        super.onDestroy();
        this.adapter = null;
        this.cares = null;
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
