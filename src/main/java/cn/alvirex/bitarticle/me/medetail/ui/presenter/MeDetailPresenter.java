/*
 * Loads a medium's article feed in pages, keeps the rows in an injected list, and follows or
 * unfollows a medium. loadArticles fetches by page number, and loadMoreArticles fetches by the
 * oldest post time and article id. Both run the request on the io scheduler and handle the result
 * on the main thread, bound to the view's lifecycle. Each response is posted on the event bus
 * under "medium_feed", merged into the list, announced to the adapter, and used to set load-more
 * state from has_next. The firstLoad flag is shared by both methods, so the first refresh by
 * either one skips cache eviction.
 */
package cn.alvirex.bitarticle.me.medetail.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.me.medetail.contract.MeDetailContract;
import cn.alvirex.bitarticle.me.medetail.model.entity.MeDetailJson;
import cn.alvirex.bitarticle.me.medetail.ui.adapter.MeDetailAdapter;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.utils.NetworkUtils;
import cn.alvirex.bitarticle.utils.YToast;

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
 * <p>文章列表的加载、搜索与收藏</p>
 *
 */
@ActivityScope
public class MeDetailPresenter extends BasePresenter<MeDetailContract.Model, MeDetailContract.View2> {

    /**
     * Passed to the permission check and to every ErrorHandleSubscriber; set to null in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    /**
     * Rows are changed in place here and the adapter is then notified, so the notify calls rely on
     * the adapter drawing from this same list.
     */
    @Inject
    List<ArticlesMode> articles;
    @Inject
    MeDetailAdapter adapter;

    /**
     * Row count before a page is appended, used as the start position of the inserted range.
     */
    private int lastItemCount;
    /**
     * Page number sent by loadArticles; a refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Stays true until the first refresh, which then reads without evicting the cache.
     */
    private boolean firstLoad = true;

    @Inject
    public MeDetailPresenter(MeDetailContract.Model model, MeDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 根据数据源加载文章
     * @param refresh 是否是刷新
     * */
    public void loadArticles(final int medium_id,final boolean refresh){

        // The success callback is empty and the request below sits outside the callbacks, so the
        // feed loads whatever the permission outcome.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), errorHandler);


        if (refresh){
            page = 1;
        }
        // Example: a first call with refresh=true gives isEvictCache=false and clears firstLoad.
        // Any later refresh gives true, and a call with refresh=false always gives false.
        boolean isEvictCache = refresh;
        if (refresh && firstLoad){
            isEvictCache = false;
            firstLoad = false;
        }
        // The first subscribeOn(io) sets where the source subscribes. The later
        // subscribeOn(mainThread) only decides where doOnSubscribe runs. observeOn moves the
        // results to the main thread for the list, adapter and view calls.
        mModel.getMediumFeed(medium_id,page,isEvictCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeDetailJson>(errorHandler) {
                    @Override
                    public void onNext(MeDetailJson json) {
                        handleResponse(json);
                    }

                    public void handleResponse(MeDetailJson json){

                        // The post comes before the list is touched, so subscribers get every
                        // response, including empty pages.
                        EventBus.getDefault().post(json, "medium_feed");
                        if (refresh){
                            // A refresh replaces the rows rather than adding to them.
                            articles.clear();
                        }
                        // Example: with 20 rows present and a page of 10 arriving, lastItemCount
                        // is 20 and notifyItemRangeInserted(20, 10) announces rows 20 to 29.
                        lastItemCount = articles.size();
                        articles.addAll(json.getData().getArticles());
                        if (refresh){
                            //首页刷新加载
                            adapter.notifyDataSetChanged();
                        }else {
                            //加载更多
                            adapter.notifyItemRangeInserted(lastItemCount,json.getData().getArticles().size());
                        }
                        // Only a non-empty page that reports a next page keeps load-more open. An
                        // empty page, or one without a next page, ends it.
                        if (json.getData().getArticles().size() > 0 && json.getData().getHas_next()) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }

                        // Content is shown after every successful response, even an empty one.
                        mRootView.hideLoading();
                        mRootView.showContent();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError hands the error to errorHandler before the view state
                        // below is chosen.
                        super.onError(throwable);
                        // With no rows and no connection, the network error view is shown. With
                        // rows, only loading is hidden. With no rows while connected, the error view
                        // is shown without the toast.
                        if (articles.size() == 0 && !NetworkUtils.isConnected(mRootView.getActivity())){
                            mRootView.showNetError();
                            YToast.getInstance(mRootView.getActivity()).show("网络连接失败");
                        }else if (articles.size() > 0){
                            mRootView.hideLoading();
                        }else {
                            mRootView.showNetError();
                        }
                    }
                });
    }

    /**
     * 加载下一页
     * */
    public void loadMoreArticles(final int medium_id,final String min_posted_at,final int min_article_id,final boolean refresh){

        // Same permission check as in loadArticles, and likewise it does not hold back the
        // request.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), errorHandler);


        if (refresh){
            page = 1;
        }
        // Same cache rule as loadArticles, using the shared firstLoad flag.
        boolean isEvictCache = refresh;
        if (refresh && firstLoad){
            isEvictCache = false;
            firstLoad = false;
        }
        // The next-page request takes no page number, so the page field does not affect it.
        mModel.getMediumFeedPage(medium_id,min_posted_at,min_article_id,isEvictCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeDetailJson>(errorHandler) {

                    @Override
                    public void onNext(MeDetailJson json) {
                        handleResponse(json);
                    }

                    public void handleResponse(MeDetailJson json){

                        // Unlike loadArticles, lastItemCount is not updated, both branches redraw
                        // the whole list, and the view is only told to hide loading, not to show
                        // content. Without an onError override, failures are left to
                        // ErrorHandleSubscriber's own handling.
                        EventBus.getDefault().post(json, "medium_feed");
                        if (refresh){
                            articles.clear();
                        }
                        articles.addAll(json.getData().getArticles());
                        if (refresh){
                            //首页刷新加载
                            adapter.notifyDataSetChanged();
                        }else {
                            //加载更多
                            adapter.notifyDataSetChanged();
                        }
                        // Same rule as in loadArticles: only a non-empty page that has a next page
                        // keeps load-more open.
                        if (json.getData().getArticles().size() > 0 && json.getData().getHas_next()) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }

                        mRootView.hideLoading();
                    }
                });
    }

    public void follow(int id,int type){

        // The second argument is always 1 here and always 0 in unfollow. Success produces
        // no view update. Failures go to errorHandler.
        mModel.subscribeMedium(id,1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber(errorHandler) {

            @Override
            public void onNext(Object obj) {

            }
        });
    }

    public void unfollow(int id,int type){

        // Runs on io and delivers on the main thread like follow; the empty onNext ignores the
        // result.
        mModel.unsubscribeMedium(id,0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber(errorHandler) {

            @Override
            public void onNext(Object obj) {

            }
        });
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected handler and application after the base presenter's own cleanup.
        this.errorHandler = null;
        this.application = null;
    }
}
