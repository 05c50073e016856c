/*
 * Defines the two sides the presenter talks to: a view that can close itself and expose its
 * Activity and RxPermissions, and a model whose calls return Observables for loading data and for
 * subscribing or unsubscribing by medium id.
 */
package cn.alvirex.bitarticle.module.add.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface AllSubContract {
    //页面需要向外提供的能力
    interface View2 extends IView {
        void killMyself();

        RxPermissions getRxPermissions();

        Activity getActivity();
    }

    //Model层定义接口
    interface Model extends IModel {
        Observable<Object> fetchData();

        Observable<Object> subscribe(int mediumId, int opType);

        Observable<Object> unsubscribe(int mediumId, int opType);
    }
}
