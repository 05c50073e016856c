/*
 * Declares what the collection screen's model and view must offer each other. The model returns
 * RxJava Observables for collecting an article and fetching the collection list. The view exposes
 * loading, empty and network-error states, plus its Activity and an RxPermissions helper.
 */
package cn.alvirex.bitarticle.me.minecollect.contract;

import android.app.Activity;

import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectJson;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface MyCollectContract {


    interface Model extends com.jess.arms.mvp.IModel {

        /**
         *
         * 我的收藏
         */
        Observable<Object> collectArticle(int articleId, int opType);

        /**
         * Returns the parsed collection JSON.
         */
        Observable<MyCollectJson> requestCollectJson(int page, boolean isRefresh);
    }


    interface View2 extends IView {

        void showEmpty();

        void showNetError();

        void showLoading();

        void hideLoading();

        RxPermissions getRxPermissions();

        Activity getActivity();

    }

}
