package cn.alvirex.bitarticle.me.seacare.contract;

import android.app.Activity;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface SeacareContract {
    interface View2 extends IView {
        void showLoading();
        void hideLoading();
        RxPermissions getRxPermissions();
        void showNetError();
        void killMyself();
        Activity getActivity();
    }

    /**
     * Every fetch method returns an Observable of MyCareJson; only fetchCareData takes a request
     * type and a flag for whether a dialog is needed.
     */
    interface Model extends IModel {
        Observable<MyCareJson> fetchCareData(String requestType, int nextRequestPage, boolean isNeedDialog);
        Observable<MyCareJson> fetchCareList(int nextRequestPage, int totalCount);
        Observable<MyCareJson> fetchCareHistory(int nextRequestPage, int totalCount);
    }
}
