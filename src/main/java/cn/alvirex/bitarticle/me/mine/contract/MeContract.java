/*
 * Defines the two sides the "me" screen is built from. The view exposes its Activity and an
 * RxPermissions, and the model returns observables of MeJson for user info and an update check.
 */
package cn.alvirex.bitarticle.me.mine.contract;

import android.app.Activity;

import cn.alvirex.bitarticle.me.mine.module.entity.MeJson;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * @description 我的相关模块
 * ================================================
 */
public interface MeContract {
    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();
    }

    //Model层定义接口,封装restful api接口操作方法
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<MeJson> getUserInfo(boolean update);

        Observable<MeJson> checkUpdate(boolean update);
    }
}
