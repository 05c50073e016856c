/*
 * Declares the two sides of the MyCare screen. The view shows loading and network-error states,
 * exposes its RxPermissions and Activity, and can close itself. The model returns MyCareJson
 * Observables for searching media by keyword and page, subscribing, unsubscribing and paging
 * through subscriptions.
 */
package cn.alvirex.bitarticle.me.minecare.contract;

import android.app.Activity;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface MyCareContract {
    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        RxPermissions getRxPermissions();

        void showNetError();

        void killMyself();
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<MyCareJson> searchMedia(String keyword, int page, boolean updateCache);

        Observable<MyCareJson> subscribe(int mediumId,int opType);

        Observable<MyCareJson> unsubscribe(int mediumId,int opType);

        Observable<MyCareJson> getSubscriptions(int page,boolean updateCache);

    }
}
