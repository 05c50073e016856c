/*
 * Drives the "my follows" screen: it loads or searches the followed-media list through the model,
 * copies each response into the shared list and refreshes the adapter. It also sends follow and
 * unfollow requests. fetchList and searchList share the page counter and the first-load flag, so
 * whichever runs first uses up the first-load case. Network calls run on the IO scheduler, results
 * are delivered on the main thread, and they are bound to the view's lifecycle. onDestroy drops
 * the injected references.
 */
package cn.alvirex.bitarticle.me.minecare.ui.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import cn.alvirex.bitarticle.me.minecare.contract.MyCareContract;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;
import cn.alvirex.bitarticle.me.minecare.ui.adapter.MyCareAdapter;
import cn.alvirex.bitarticle.utils.NetworkUtils;
import cn.alvirex.bitarticle.utils.StringTypeAdapterFactory;
import cn.alvirex.bitarticle.utils.YToast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.PermissionUtil;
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
 * @描述： 用户-我的关注-Presenter
 */
@ActivityScope
public class MyCarePresenter extends BasePresenter<MyCareContract.Model, MyCareContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    /**
     * Filled in place on each successful load, so whatever holds the same list reference sees the
     * new contents after notifyDataSetChanged.
     */
    @Inject
    List<MyCareDate> careList;
    @Inject
    MyCareAdapter adapter;

    private int totalCount;
    /**
     * Only reset to 1 on a pull-to-refresh; any other call sends whatever value it already holds.
     */
    private int page = 1;
    /**
     * Makes the first pull-to-refresh call reach the model with pullToRefresh set to false.
     */
    private boolean firstLoad = true;

    @Inject
    public MyCarePresenter(MyCareContract.Model model, MyCareContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs as a lifecycle observer, so the list is requested as soon as the owning screen is
     * created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        fetchList(true);
    }

    public void fetchList(boolean pullToRefresh) {
        // The storage permission request runs alongside the load and does not gate it: the request
        // below is built whatever the permission outcome is, and a grant does nothing more.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsDenied) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsDeniedForever) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), rxErrorHandler);
        if (pullToRefresh) page = 1;//下拉刷新默认只请求第一页
        // Trace: the first call fetchList(true) sets page to 1, clears firstLoad and sends (1,
        // false). A later fetchList(true) sends (1, true).
        if (pullToRefresh && firstLoad) {//判断是否第一次进入
            firstLoad = false;
            pullToRefresh = false;
        }
        mModel.getSubscriptions(page, pullToRefresh)
                .subscribeOn(Schedulers.io()) //切换到IO线程进行网络请求
                .retryWhen(new RetryWithDelay(1, 1)) //遇到错误时重试,重试次数和等待时间
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread()) //切换回主线程 处理订阅事件
                .observeOn(AndroidSchedulers.mainThread()) //切换主线程 显示请求结果
                .doFinally(() -> {}).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The untyped response is written back to JSON and parsed into MyCareJson,
                        // with nulls serialized and the custom string adapter factory applied
                        // during parsing.
                        Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapterFactory(new StringTypeAdapterFactory()).create();
                        MyCareJson bean = gson.fromJson(gson.toJson(o), MyCareJson.class);
                        // The list is cleared before addAll, so a new response replaces the old
                        // items instead of appending to them.
                        careList.clear();
                        careList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        // Called after every successful load, once the adapter has been notified.
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The net-error view and the toast appear only when the list is empty and
                        // the device is offline. An empty list while online gets only the base
                        // error handling.
                        if (careList.size() == 0 && !NetworkUtils.isConnected(mRootView.getActivity())) {
                            mRootView.showNetError();
                            YToast.getInstance(mRootView.getActivity()).show("网络连接失败");
                            return;
                        }
                        // When items are already listed, they stay in place and only mRootView.killMyself
                        // runs.
                        if (careList.size() > 0) {
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * Follows the same page and first-load rules as fetchList, but queries the model with the
     * search text.
     */
    public void searchList(String search_text, boolean pullToRefresh) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsDenied) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsDeniedForever) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), rxErrorHandler);
        if (pullToRefresh) page = 1;//下拉刷新默认只请求第一页
        if (pullToRefresh && firstLoad) {//判断是否第一次进入
            firstLoad = false;
            pullToRefresh = false;
        }
        mModel.searchMedia(search_text,page, pullToRefresh)
                .subscribeOn(Schedulers.io()) //切换到IO线程进行网络请求
                .retryWhen(new RetryWithDelay(1, 1)) //遇到错误时重试,重试次数和等待时间
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread()) //切换回主线程 处理订阅事件
                .observeOn(AndroidSchedulers.mainThread()) //切换主线程 显示请求结果
                .doFinally(() -> {}).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapterFactory(new StringTypeAdapterFactory()).create();
                        MyCareJson bean = gson.fromJson(gson.toJson(o), MyCareJson.class);
                        careList.clear();
                        careList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base handler runs here, so a failed search leaves the list and
                        // the view as they were.
                        super.onError(t);
                    }
                });
    }

    public void follow(int id, int position) {
        // The model gets 1 here and 0 in unfollow. onNext does nothing, so the list and the
        // adapter are left as they are, and only failures reach rxErrorHandler.
        mModel.subscribe(id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object data) {
                    }
                });
    }

    public void unfollow(int id, int position) {
        mModel.unsubscribe(id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object data) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup. Any later code in this presenter that touches these fields
        // would get null.
        this.adapter = null;
        this.careList = null;
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
