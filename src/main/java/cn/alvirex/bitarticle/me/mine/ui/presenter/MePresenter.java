/*
 * Drives the screen's two requests. Each public method first asks for external-storage permission
 * through the view's RxPermissions. It then runs a model Observable on the io scheduler and
 * delivers the MeJson on the main thread, where the result is posted on the default EventBus under
 * a tag instead of being handed to the view. loadUserInfo posts under "user_info" and routes
 * failures to the injected RxErrorHandler, while checkUpdate posts under "update_check" and drops
 * failures. Both streams are bound to the view's lifecycle, and onDestroy releases the two
 * injected fields, so neither method should be called after it.
 */
package cn.alvirex.bitarticle.me.mine.ui.presenter;

import android.app.Application;
import android.util.Log;

import cn.alvirex.bitarticle.me.mine.contract.MeContract;
import cn.alvirex.bitarticle.me.mine.module.entity.MeJson;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * The model and view arrive through the constructor, but the error handler and Application are set
 * afterwards by field injection, so both are still null while the constructor runs.
 */
@ActivityScope
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;

    @Inject
    public MePresenter(MeContract.Model model, MeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求权限后查询, 结果通过 EventBus 以 "user_info" 发出
     */
    public void loadUserInfo(boolean isPermission) {
        // The permission outcome only produces messages on the view because the success callback
        // is empty; the model request below is subscribed in the same call whatever that outcome
        // is.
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
        }, mRootView.getRxPermissions(), rxErrorHandler);

        // The io subscribeOn is nearest the source, so the request itself runs on io, and the
        // later mainThread subscribeOn only moves the doOnSubscribe hook onto the UI thread. With
        // RetryWithDelay(1, 1), a request that fails twice reaches onError after a single
        // resubscription.
        mModel.getUserInfo(isPermission).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread()) //指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeJson>(rxErrorHandler) {
                    @Override
                    public void onNext(MeJson jsonObject) {
                        postJson(jsonObject);
                    }

                    // This is a tagged post, so only EventBus subscribers registered for
                    // "user_info" receive the MeJson; nothing is pushed to mRootView directly.
                    public void postJson(MeJson jsonObject) {
                        EventBus.getDefault().post(jsonObject, "user_info");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super hands the failure to the RxErrorHandler before it is also
                        // written to the log.
                        super.onError(t);
                        Log.e("MePresenter", t.toString());
                    }
                });
    }

    /**
     * 请求权限后查询, 结果通过 EventBus 以 "update_check" 发出, 错误被忽略
     */
    public void checkUpdate(boolean isPermission) {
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
        }, mRootView.getRxPermissions(), rxErrorHandler);

        mModel.checkUpdate(isPermission).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {}).subscribeOn(AndroidSchedulers.mainThread()) //指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeJson>(rxErrorHandler) {

                    @Override
                    public void onNext(MeJson meJson) {
                        postJson(meJson);
                    }

                    public void postJson(MeJson jsonObject) {
                        EventBus.getDefault().post(jsonObject, "update_check");
                    }

                    // Overriding without calling super keeps failures away from the
                    // RxErrorHandler, so a check that still fails after its one retry produces no
                    // message or log.
                    @Override
                    public void onError(Throwable t) {}
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base cleanup so the presenter stops holding the app-wide
        // handler and the Application once its activity is destroyed.
        this.rxErrorHandler = null;
        this.application = null;
    }
}
