package cn.alvirex.bitarticle.module.main.contract;

import android.app.Activity;

import cn.alvirex.bitarticle.me.mine.module.entity.MeJson;
import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * Contract between the main screen's view and its model.
 */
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

    /**
     * Methods that return Observable<Object> carry no typed result, so callers must cast what they
     * receive.
     */
    interface MainModel extends com.jess.arms.mvp.IModel {
        Observable<Object> getRecommend();
        Observable<FindEntity> getFindList();
        Observable<FollowEntity> getFollowList();
        /**
         * Each like or collect call has an undo counterpart that takes the same articleId and
         * userId.
         */
        Observable<Object> likeArticle(int articleId, int userId);
        Observable<Object> unlikeArticle(int articleId, int userId);
        Observable<Object> collectArticle(int articleId, int userId);
        Observable<Object> uncollectArticle(int articleId, int userId);
        Observable<Object> getArticleDetail(int articleId);
        /**
         * Both search calls take content and loadTime as plain strings.
         */
        Observable<FindEntity> searchFind(String content, String loadTime);
        Observable<FollowEntity> searchFollow(String content, String loadTime);
        Observable<MeJson> getMeInfo(boolean isBlack);
    }

}
