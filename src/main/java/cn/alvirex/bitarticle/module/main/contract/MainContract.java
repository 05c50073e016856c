/*
 * Declares the contract between the main screen's view and its model. MainView lists what a
 * presenter can ask of the screen: set an adapter, switch between loading and content, show a
 * titled message, and get RxPermissions and an Activity. MainModel returns RxJava Observables for
 * device registration, the find and follow feeds and their next pages, follow and collect actions
 * with their undo calls, article details and the user's own info.
 */
package cn.alvirex.bitarticle.module.main.contract;

import android.app.Activity;

import cn.alvirex.bitarticle.me.mine.module.entity.MeJson;
import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface MainContract {
    interface MainView extends IView {
        void setAdapter(BaseQuickAdapter adapter);

        void showLoading();

        void hideLoading();


        RxPermissions getRxPermissions();

        void showContent();

        Activity getActivity2();

        void showMessage(String title, String message);

    }

    interface MainModel extends com.jess.arms.mvp.IModel {
        /**
         * Calls typed as Observable<Object> give callers no typed body, so they can only react to
         * success or error unless they cast the result.
         */
        Observable<Object> registerDevice();
        Observable<FindEntity> getFindList();
        Observable<FollowEntity> getFollowList();
        /**
         * Each follow or collect call has an undo counterpart that takes the same id and opType.
         */
        Observable<Object> subscribeMedium(int mediumId, int opType);
        Observable<Object> unsubscribeMedium(int mediumId, int opType);
        Observable<Object> collectArticle(int articleId, int opType);
        Observable<Object> uncollectArticle(int articleId, int opType);
        Observable<Object> getArticleDetail(int articleId);
        /**
         * Both next-page calls take the cursor, min_article_id and min_posted_at, as plain strings.
         */
        Observable<FindEntity> getFindListAfter(String min_article_id, String min_posted_at);
        /**
         * Each next-page call returns the same entity type as its first-page call, FollowEntity
         * here and FindEntity for getFindListAfter.
         */
        Observable<FollowEntity> getFollowListAfter(String min_article_id, String min_posted_at);
        Observable<MeJson> getMeInfo(boolean isBlack);
    }

}
