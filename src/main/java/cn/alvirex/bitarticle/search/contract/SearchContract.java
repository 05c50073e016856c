/*
 * Defines the two sides the search presenter works with. The view shows loading, refresh and
 * content states and exposes its Activity and RxPermissions. The model's search and
 * medium-subscription calls return RxJava Observables.
 */
package cn.alvirex.bitarticle.search.contract;

import android.app.Activity;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;
import cn.alvirex.bitarticle.search.model.entity.SearchJson;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface SearchContract {
    interface SearchContractView extends IView {

        //显示加载
        void showLoading();

        //隐藏加载
        void hideLoading();

        RxPermissions getRxPermissions();

        void showRefreshLoading();

        void hideRefreshLoading();

        void showContent();
        /**
         * SearchModule calls this to build RxPermissions and the LinearLayoutManager, so the
         * Activity it returns must be live when the module's providers run.
         */
        Activity getActivity();
    }

    interface SearchContractModel extends IModel {

        Observable<SearchJson> fetchSearchResults(String keyword, boolean updateCache);
        Observable<MyCareJson> subscribeMedium(int mediumId, int opType);
        //搜索
        Observable<SearchJson> searchArticles(String keyword, String min_posted_at, int min_article_id, boolean isRefresh);

        Observable<MyCareJson> unsubscribeMedium(int mediumId, int opType);
    }
}
