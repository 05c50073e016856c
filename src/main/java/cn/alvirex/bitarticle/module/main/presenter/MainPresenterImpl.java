/*
 * Drives the main screen: it registers the device and stores the returned token as a request
 * header, refreshes and pages the follow and find article feeds, follows and unfollows media,
 * sends collect and cancel-collect requests, and fetches article detail and user info that it
 * posts over EventBus. Every request runs on the io scheduler, is observed on the main thread, and
 * reports failures through an ErrorHandleSubscriber built on the injected errorHandler. Each feed
 * lives in an injected list that its injected adapter also shows: the refresh method clears and
 * refills it on success, and the load-more method appends to it, so the adapter must already hold
 * that list. Every feed response hands its min_article_id and min_posted_at to the view's
 * two-argument showMessage, the same pair the load-more methods accept as strings.
 */
package cn.alvirex.bitarticle.module.main.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.alvirex.bitarticle.me.mine.module.entity.MeJson;
import cn.alvirex.bitarticle.module.main.contract.MainContract;
import cn.alvirex.bitarticle.module.main.model.entity.ArticleDetailEntity;
import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.model.entity.FindJson;
import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;
import cn.alvirex.bitarticle.module.main.ui.Fragment.FindFragment;
import cn.alvirex.bitarticle.module.main.ui.Fragment.MyFollowFragment;
import cn.alvirex.bitarticle.utils.NetworkUtils;
import cn.alvirex.bitarticle.utils.PreferenceHelper;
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

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class MainPresenterImpl extends BasePresenter<MainContract.MainModel, MainContract.MainView> {

    /**
     * Handed to every ErrorHandleSubscriber and permission request below, so all failures go
     * through one handler; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    /**
     * Adapter for the find feed: loadFindArticles gives it findArticles through setNewData, and
     * loadMoreFindArticles only notifies it and sets its load-more state.
     */
    @Inject
    FindFragment.HomeAdapter homeAdapter;

    /**
     * Rows of the find feed, shared with homeAdapter once setNewData has run; cleared only when a
     * refresh succeeds, so after a failed refresh the old rows remain and the onError size check
     * sees them.
     */
    @Inject
    List<FindEntity.DataBean.ArticlesBean> findArticles;

    /**
     * Adapter for the follow feed, paired with followArticles the same way homeAdapter is paired
     * with findArticles.
     */
    @Inject
    MyFollowFragment.FollowAdapter followAdapter;
    /**
     * Rows of the follow feed; a successful refresh clears and refills it, a load more appends to
     * it, and a failure leaves it as it was.
     */
    @Inject
    List<FollowEntity.DataBean.ArticlesBean> followArticles;

    @Inject
    FindJson findJson;

    @Inject
    FollowEntity.DataBean followData;

    /**
     * Same object as rootView, which BasePresenter also exposes as mRootView; loginAndSaveToken
     * casts it to Context and loadArticleDetail takes its activity from it.
     */
    private MainContract.MainView view;

    @Inject
    public MainPresenterImpl(MainContract.MainModel model, MainContract.MainView rootView) {
        super(model, rootView);
        this.view = rootView;

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }


    /**
     * Stores the token from the registration response as the request header. With code "200" an
     * existing header is kept and only an empty one is filled. With "300" the header is always
     * replaced. Any other code leaves it untouched.
     */
    public void loginAndSaveToken() {
        // Bound to the view's lifecycle but, unlike the feed loads, not registered through
        // addDispose.
        mModel.registerDevice().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object json) {
                        // The response arrives as a plain Object; writing it back to JSON text
                        // lets org.json read code and data by key without a typed entity.
                        Gson gson = new Gson();
                        String jsonText = gson.toJson(json);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonText);
                            // optString gives an empty string for a missing code, so the equals
                            // checks below never meet null and such a response changes nothing.
                            String code = jsonObject.optString("code");
                            JSONObject data = jsonObject.optJSONObject("data");
                            String token = "";
                            // token stays empty when there is no "data" or it has no "token" key.
                            if (data != null && data.has("token")) {
                                token = data.optString("token");
                            }
                            // Example: code "200" with a stored header "abc" keeps "abc"; code
                            // "200" with no stored header saves the new token; code "300"
                            // overwrites "abc" with the token, even when the token is empty.
                            if (code.equals("200")) {
                                if (TextUtils.isEmpty(PreferenceHelper.getHeader((Context) view)))
                                    PreferenceHelper.saveHeader((Context) view, token + "");
                            } else if (code.equals("300")) {
                                PreferenceHelper.saveHeader((Context) view, token + "");
                            }

                        } catch (JSONException e) {
                            // A body that is not a JSON object ends here; the header stays as it
                            // was and nothing is shown to the user.
                            e.printStackTrace();
                        }
                    }
                });
    }


    public void loadFollowArticles() {
        // The permission request and the feed request below are independent: the success callback
        // is empty and the network call starts whatever the permission outcome, so only failures
        // show up, as messages.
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

        // Added to the presenter's disposables through addDispose so it can be cancelled with the
        // presenter; this call has no lifecycle binding.
        mModel.getFollowList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object json) {
                        // Clearing here, inside onNext, rather than before the request, keeps the
                        // old rows on screen if the request fails.
                        followArticles.clear();

                        // serializeNulls keeps null fields in the intermediate JSON text, and
                        // StringTypeAdapterFactory takes part in parsing that text into
                        // FollowEntity.
                        Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapterFactory(new StringTypeAdapterFactory()).create();
                        String jsonText = gson.toJson(json);
                        FollowEntity followEntity = gson.fromJson(jsonText, FollowEntity.class);
                        int min_article_id = followEntity.getData().getMin_article_id();
                        long min_posted_at = followEntity.getData().getMin_posted_at();
                        followArticles.addAll(followEntity.getData().getArticles());
                        // setNewData hands over this very list, which is what lets
                        // loadMoreFollowArticles append to followArticles and only call
                        // notifyDataSetChanged.
                        followAdapter.setNewData(followArticles);
                        followAdapter.notifyDataSetChanged();


                        ((MyFollowFragment) mRootView).setText(String.valueOf(followEntity.getData().getSub_medium_count()));

                        // The page's min_article_id and min_posted_at go to the view as strings,
                        // the form loadMoreFollowArticles takes them in.
                        mRootView.showMessage(String.valueOf(min_article_id), String.valueOf(min_posted_at));

                        mRootView.showContent();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first lets errorHandler report the failure; the branches
                        // below only adjust the screen.
                        super.onError(t);
                        // Example: no rows and offline hides loading and shows a toast; rows
                        // already listed calls showContent so they stay visible; no rows while
                        // online does nothing more.
                        if (followArticles.size() == 0 && !NetworkUtils.isConnected(mRootView.getActivity2())) {
                            mRootView.hideLoading();
                            YToast.getInstance(mRootView.getActivity2())
                                    .show("网络连接失败");
                        } else if (followArticles.size() > 0) {
                            mRootView.showContent();
                        }

                    }
                });
    }


    /**
     * Appends the page after the given cursor to the follow feed and sets the adapter's load-more
     * state; the two strings are passed unchanged to getFollowListAfter.
     */
    public void loadMoreFollowArticles(String min_article_id, String min_posted_at) {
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
        // Only addDispose tracks this request; there is no lifecycle binding, unlike the find-feed
        // paging.
        mModel.getFollowListAfter(min_article_id, min_posted_at)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object json) {
                        Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapterFactory(new StringTypeAdapterFactory()).create();
                        // Same two-step parse as the refresh: the Object is written as JSON text,
                        // then read back as FollowEntity.
                        String jsonText = gson.toJson(json);
                        FollowEntity followEntity = gson.fromJson(jsonText, FollowEntity.class);
                        int min_article_id = followEntity.getData().getMin_article_id();
                        long min_posted_at = followEntity.getData().getMin_posted_at();

                        // Appended, never cleared; the rows appear only because followAdapter
                        // already holds this list from the setNewData call in loadFollowArticles.
                        followArticles.addAll(followEntity.getData().getArticles());
                        followAdapter.notifyDataSetChanged();

                        ((MyFollowFragment) mRootView).setText(String.valueOf(followEntity.getData().getSub_medium_count()));

                        mRootView.showMessage(String.valueOf(min_article_id), String.valueOf(min_posted_at));

                        // An empty page means the end: 0 articles calls loadMoreEnd, any other
                        // count calls loadMoreComplete so the next page can be asked for.
                        if (followEntity.getData().getArticles().size() == 0) {
                            followAdapter.loadMoreEnd();
                        } else {
                            followAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Offline, hideLoading marks the footer failed while rows are listed and
                        // the page is loading, or shows the network error view.
                        if (!NetworkUtils.isConnected(mRootView.getActivity2())) {
                            mRootView.hideLoading();
                            YToast.getInstance(mRootView.getActivity2())
                                    .show("网络连接失败");
                        }
                        // Runs on every error, online or not, after the offline branch above.
                        followAdapter.loadMoreFail();
                    }
                });
    }


    /**
     * Refreshes the find feed under the same clear-on-response rule as the follow feed. It also
     * composes RxLifecycleUtils.bindToLifecycle(mRootView) and sets no follow count.
     */
    public void loadFindArticles() {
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

        // Tracked both by addDispose and by the view's lifecycle binding.
        mModel.getFindList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object json) {
                        // Cleared on success only, like the follow feed, so a failed refresh keeps
                        // the old find rows.
                        findArticles.clear();

                        Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapterFactory(new StringTypeAdapterFactory()).create();
                        String jsonText = gson.toJson(json);
                        FindEntity findEntity = gson.fromJson(jsonText, FindEntity.class);
                        findArticles.addAll(findEntity.getData().getArticles());
                        homeAdapter.setNewData(findArticles);
                        homeAdapter.notifyDataSetChanged();

                        // Unlike the follow feed, the cursor is read after the adapter is updated;
                        // the order makes no difference to the values passed on.
                        int min_article_id = findEntity.getData().getMin_article_id();
                        long min_posted_at = findEntity.getData().getMin_posted_at();
                        mRootView.showMessage(String.valueOf(min_article_id), String.valueOf(min_posted_at));

                        mRootView.showContent();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Same empty-and-offline case as the follow feed; with rows already listed
                        // this branch does nothing, so showContent is not called.
                        if (findArticles.size() == 0 && !NetworkUtils.isConnected(mRootView.getActivity2())) {
                            mRootView.hideLoading();
                            YToast.getInstance(mRootView.getActivity2())
                                    .show("网络连接失败");
                        } else if (findArticles.size() > 0) {
                        }

                    }
                });
    }

    /**
     * Paging for the find feed: the same steps as loadMoreFollowArticles, applied to findArticles
     * and homeAdapter, plus a lifecycle binding.
     */
    public void loadMoreFindArticles(String min_article_id, String min_posted_at) {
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
        mModel.getFindListAfter(min_article_id, min_posted_at)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object json) {
                        Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapterFactory(new StringTypeAdapterFactory()).create();
                        String jsonText = gson.toJson(json);
                        FindEntity findEntity = gson.fromJson(jsonText, FindEntity.class);
                        // Relies on homeAdapter holding findArticles, as loadFindArticles arranges
                        // with setNewData.
                        findArticles.addAll(findEntity.getData().getArticles());
                        homeAdapter.notifyDataSetChanged();

                        int min_article_id = findEntity.getData().getMin_article_id();
                        long min_posted_at = findEntity.getData().getMin_posted_at();
                        mRootView.showMessage(String.valueOf(min_article_id), String.valueOf(min_posted_at));

                        // Example: a page with 0 articles calls loadMoreEnd; a page with 10 calls
                        // loadMoreComplete.
                        if (findEntity.getData().getArticles().size() == 0) {
                            homeAdapter.loadMoreEnd();
                        } else {
                            homeAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (!NetworkUtils.isConnected(mRootView.getActivity2())) {
                            mRootView.hideLoading();
                            YToast.getInstance(mRootView.getActivity2())
                                    .show("网络连接失败");
                        }
                        // Marks the footer failed for every error, connected or not.
                        homeAdapter.loadMoreFail();
                    }
                });
    }


    /**
     * Sends medium_id with flag 1 and toasts on success; the request has neither a lifecycle
     * binding nor addDispose, and the view must be a Context for the toast cast.
     */
    public void followUser(int medium_id) {
        mModel.subscribeMedium(medium_id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object json) {
                        YToast.getInstance((Context) mRootView).show("关注成功");
                    }
                });
    }

    /**
     * Sends medium_id with flag 0 to unsubscribeMedium and toasts on success; as with followUser,
     * failures go only to errorHandler.
     */
    public void unfollowUser(int medium_id) {
        mModel.unsubscribeMedium(medium_id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object json) {
                        YToast.getInstance((Context) mRootView).show("已取消关注");
                    }
                });
    }

    /**
     * Calls the model's uncollectArticle with flag 1 and, on success, posts a string under the tag
     * collect for EventBus subscribers of that tag.
     */
    public void collectArticle(int id) {
        mModel.uncollectArticle(id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object json) {
                        EventBus.getDefault().post("成功", "collect");
                    }
                });
    }

    /**
     * Calls the model's collectArticle with flag 0 and posts under the tag cancel_collect; unlike
     * collectArticle it is not bound to the view's lifecycle.
     */
    public void cancelCollectArticle(int id) {
        mModel.collectArticle(id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object json) {
                        EventBus.getDefault().post("成功", "cancel_collect");
                    }
                });
    }


    /**
     * Parses the detail and posts the whole ArticleDetailEntity under the tag articledetail; a
     * request failure goes to errorHandler, while a parse failure is caught below.
     */
    public void loadArticleDetail(int id) {
        mModel.getArticleDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object json) {
                        Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapterFactory(new StringTypeAdapterFactory()).create();
                        String jsonText = gson.toJson(json);

                        try {
                            ArticleDetailEntity articleDetailEntity = gson.fromJson(jsonText, ArticleDetailEntity.class);
                            // A null data makes this line throw, which lands in the catch before
                            // any event is posted.
                            articleDetailEntity.getData().isIs_collect();
                            EventBus.getDefault().post(articleDetailEntity, "articledetail");


                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse and null errors are shown as a long toast with the exception
                            // message, using the view's activity as context.
                            Toast.makeText(view.getActivity2(), "异常：" + e.getMessage(), Toast.LENGTH_LONG).show();

                        }
                    }

                });
    }






    /**
     * Fetches user info with the given loading flag and posts the MeJson under the tag
     * my_fragment_exquit; a permission request runs first, with failure messages only, as in the
     * feed loads.
     */
    public void logout(boolean loading) {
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
            // The first subscribeOn, nearest the source, keeps getMeInfo on io; the later
            // subscribeOn(mainThread) only moves the empty doOnSubscribe onto the main thread.
            mModel.getMeInfo(loading)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 1))
                    .doOnSubscribe(disposable -> {
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<MeJson>(errorHandler) {
                        @Override
                        public void onNext(MeJson value) {
                            // Each successful response is posted at once; nothing here checks its
                            // content.
                            postExitEvent(value);
                        }

                        // A failure goes to the error handler and no event is posted.
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }

                        public void postExitEvent(MeJson json) {
                            EventBus.getDefault().post(json, "my_fragment_exquit");
                        }
                    });
    }


    /**
     * Base teardown runs first; then the errorHandler field is set to null.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
