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
     * Every method returns an Observable of MyCareJson; only searchMedia takes a keyword, a page
     * and a refresh flag.
     */
    interface Model extends IModel {
        Observable<MyCareJson> searchMedia(String keyword, int page, boolean needRefresh);
        Observable<MyCareJson> subscribe(int id, int opType);
        Observable<MyCareJson> unsubscribe(int id, int opType);
    }
}
