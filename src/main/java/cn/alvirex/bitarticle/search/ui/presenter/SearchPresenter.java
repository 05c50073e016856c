/*
 * Drives the search screen: it runs keyword searches through the model and puts the returned
 * articles into the injected list. It then notifies the injected adapter and posts each response
 * on EventBus under a tag. A first page comes from searchArticles and later pages from
 * searchMoreArticles with a cursor. Both methods first ask for storage permission, but the query
 * runs whatever the answer is. Follow and unfollow send a request and ignore its response.
 * onDestroy nulls every injected reference, so no method may be called after it.
 */
package cn.alvirex.bitarticle.search.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.search.contract.SearchContract;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.search.model.entity.SearchJson;
import cn.alvirex.bitarticle.search.ui.adapter.SearchAdapter;
import cn.alvirex.bitarticle.utils.NetworkUtils;
import cn.alvirex.bitarticle.utils.YToast;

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

import org.simple.eventbus.EventBus;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.SearchContractModel, SearchContract.SearchContractView> {

    @Inject
    SearchAdapter adapter;
    @Inject
    List<ArticlesMode> articles;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    /**
     * Adapter position handed to notifyItemRangeInserted for an appended page; it is computed
     * before the new articles are added.
     */
    private int insertStart;
    /**
     * Reset to 1 whenever a refresh starts.
     */
    private int page = 1;
    // 是否是第一次加载
    private boolean isFirstLoad = true;

    @Inject
    public SearchPresenter(SearchContract.SearchContractModel model, SearchContract.SearchContractView rootView) {
        super(model, rootView);
    }


    /**
     * isRefresh chooses between replacing the list with the refresh indicator and appending with
     * the plain loading indicator; the result arrives through the model's observable.
     */
    public void searchArticles(String keyword, final boolean isRefresh) {
        boolean forceRefresh = false;
        // Only denials reach the user, as messages; onRequestPermissionSuccess does nothing, and
        // the fetch below is not gated on the outcome.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), errorHandler);
        if (isRefresh) page = 1;

        // Only the very first refresh skips forcing a reload. Trace: first call with isRefresh
        // true gives forceRefresh false and sets isFirstLoad false; a later refresh goes to the
        // else branch and gives true; a non-refresh call always gives false.
        if (isRefresh && isFirstLoad) {
            isFirstLoad = false;
        } else {
            forceRefresh = isRefresh;
        }


        mModel.fetchSearchResults(keyword,forceRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) mRootView.showRefreshLoading();
                    else mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) mRootView.hideRefreshLoading();
                    else mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SearchJson>(errorHandler) {
                    @Override
                    public void onNext(SearchJson o) {
                        handleResult(o);
                    }

                    public void handleResult(SearchJson searchJson) {
                        EventBus.getDefault().post(searchJson,"search_result");
                        // On refresh the old list is dropped, so afterwards it holds only this
                        // response's articles.
                        if (isRefresh) articles.clear();

                        // Example: with 10 articles already present, insertStart is 11 and the new
                        // page's size is the count passed to the adapter.
                        insertStart = articles.size() + 1;
                        articles.addAll(searchJson.getData().getArticles());
                        if (isRefresh) {
                            adapter.notifyDataSetChanged();
                        }else {
                            adapter.notifyItemRangeInserted(insertStart,searchJson.getData().getArticles().size());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The default handler runs first. With an empty list and no connection,
                        // the refresh indicator is hidden and a toast is shown. With existing
                        // articles, the content view is restored so older results stay visible.
                        // With an empty list and a working connection, nothing else happens.
                        if (articles.size() == 0 && !NetworkUtils.isConnected(mRootView.getActivity())) {
                            mRootView.hideRefreshLoading();
                            YToast.getInstance(mRootView.getActivity()).show("网络连接失败");
                        } else if (articles.size() > 0) {
                            mRootView.showContent();
                        }
                    }
                });
    }

    /**
     * Same flow as searchArticles, for the page after the cursor (min_posted_at, min_article_id).
     * It also sets the adapter's load-more state from has_next.
     */
    public void searchMoreArticles(String keyword, String min_posted_at,int min_article_id,final boolean isRefresh) {
        // Uses the same permission request and forceRefresh rule as searchArticles, including the
        // shared isFirstLoad flag.
        boolean forceRefresh = false;
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), errorHandler);
        if (isRefresh) page = 1;

        if (isRefresh && isFirstLoad) {
            isFirstLoad = false;
        } else {
            forceRefresh = isRefresh;
        }


        // The cursor values are passed straight to the model, which fetches the page that follows
        // them.
        mModel.searchArticles(keyword,min_posted_at,min_article_id,forceRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) mRootView.showRefreshLoading();
                    else mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) mRootView.hideRefreshLoading();
                    else mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SearchJson>(errorHandler) {
                    @Override
                    public void onNext(SearchJson o) {
                        handleResult(o);
                    }

                    public void handleResult(SearchJson searchJson) {
                        // The different tag lets subscribers tell follow-up pages from first-page
                        // results.
                        EventBus.getDefault().post(searchJson,"search_result_more");
                        if (isRefresh) articles.clear();
                        articles.addAll(searchJson.getData().getArticles());
                        if (isRefresh) {
                            adapter.notifyDataSetChanged();
                        }else {
                            adapter.notifyDataSetChanged();
                        }

                        // loadMoreComplete leaves the adapter ready to request another page;
                        // loadMoreEnd tells it that none follow.
                        if (searchJson.getData().getHas_next()) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }


    /**
     * Sends a subscribe request with flag 1 for mediaId. The response is ignored and errors go to
     * the shared error handler.
     */
    public void followMedia(int mediaId, int position) {
        mModel.subscribeMedium(mediaId,1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    /**
     * Mirror of followMedia that sends an unsubscribe request with flag 0.
     */
    public void unfollowMedia(int mediaId, int position) {
        mModel.unsubscribeMedium(mediaId,0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    /**
     * super.onDestroy runs before the fields are nulled, and nothing afterwards may use the
     * adapter, list or handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.articles = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
