/*
 * Loads the user's collected articles and removes collections, reporting to a View2 root view.
 * loadList asks for external-storage permission and then requests a page from the model off the
 * main thread. It retries once after an error, delivers results on the main thread, and is
 * disposed along with the view's lifecycle. Each result is posted on the EventBus under the
 * "my_collections" tag and copied into the injected list, replacing its contents. page and
 * firstLoad persist across calls and decide which page is requested and whether the cache is
 * bypassed.
 */
package cn.alvirex.bitarticle.me.minecollect.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.me.minecollect.contract.MyCollectContract;
import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectDate;
import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectJson;
import cn.alvirex.bitarticle.utils.NetworkUtils;
import cn.alvirex.bitarticle.utils.YToast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class MyCollectPresenter extends BasePresenter<MyCollectContract.Model, MyCollectContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    /**
     * The list is injected rather than created, so other holders of the same instance see
     * handleJson clear and refill it in place.
     */
    @Inject
    List<MyCollectDate> list;

    private int pageCount;
    private int page = 1;   //当前所处界面
    /**
     * Stays true until the first refresh, so that refresh still reads from the cache.
     */
    private boolean firstLoad = true;

    @Inject
    public MyCollectPresenter(MyCollectContract.Model model, MyCollectContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载收藏列表
     *
     * @param isRefresh 是否是刷新
     */
    public void loadList(boolean isRefresh) {

        // Only the two failure callbacks report to the view. The load below is not chained to the
        // permission result and runs either way.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), errorHandler);

        // A refresh restarts at page 1, and a non-refresh call keeps whatever page is current.
        if (isRefresh) {
            page = 1;
        }

        boolean isEvictCache = isRefresh;

        //避免重新创建activity 时读取缓存
        if (isEvictCache && firstLoad) {
            firstLoad = false;
            isEvictCache = false;
        }

        mModel.requestCollectJson(page, isEvictCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<MyCollectJson>(errorHandler) {
                    @Override
                    public void onNext(MyCollectJson json) {
                        handleJson(json);
                    }

                    public void handleJson(MyCollectJson json) {
                        // The event is posted before the list is updated, so subscribers receive
                        // the raw json, not the refreshed list.
                        EventBus.getDefault().post(json, "my_collections");
                        // Clearing first makes the list hold only the latest page, and a result
                        // with empty data leaves it empty.
                        list.clear();
                        for (int i = 0; i < json.getData().size(); i++) {
                            list.add(json.getData().get(i));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The network-error screen and toast appear only when nothing is loaded
                        // yet and the device is offline. If the list is empty while online, only
                        // errorHandler sees the error.
                        if (list.size() == 0 && !NetworkUtils.isConnected(mRootView.getActivity())) {
                            mRootView.showNetError();
                            YToast.getInstance(mRootView.getActivity()).show("网络连接失败");
                        } else if (list.size() > 0) {
                            mRootView.showEmpty();
                        }

                    }
                });

    }

    /**
     * Uncollects the given article (op_type 0). The result is ignored, and errors go only to
     * errorHandler.
     */
    public void uncollect(int articleId) {
        mModel.collectArticle(articleId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup, so no method that uses them
        // should be called after this.
        this.errorHandler = null;
        this.application = null;
    }
}
