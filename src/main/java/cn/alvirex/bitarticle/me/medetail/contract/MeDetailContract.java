/*
 * Declares the view and model interfaces that the detail screen's presenter works through. The
 * view exposes loading, content and network-error states, plus its Activity and RxPermissions. The
 * model returns RxJava Observables for feed pages and for subscription changes.
 */
package cn.alvirex.bitarticle.me.medetail.contract;

import android.app.Activity;

import cn.alvirex.bitarticle.me.medetail.model.entity.MeDetailJson;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface MeDetailContract {
  //对于经常使用的关于UI的方法可以定义到父接口中, 如显示隐藏进度条, 和显示文字消息
  interface View2 extends IView {

    RxPermissions getRxPermissions();

    void showLoading();

    void showContent();

    void hideLoading();

    void showNetError();

    /**
     * MeDetailModule calls this while it builds RxPermissions and the layout manager, so the view
     * must return a live Activity by the time injection runs.
     */
    Activity getActivity();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节
  interface Model extends com.jess.arms.mvp.IModel {
    Observable<MeDetailJson> getMediumFeedPage(int medium_id, String min_posted_at, int min_article_id, boolean update);
    Observable<MeDetailJson> getMediumFeed(int medium_id, int page, boolean update);

    Observable<MyCareJson> subscribeMedium(int medium_id, int op_type);
    Observable<MyCareJson> unsubscribeMedium(int medium_id, int op_type);
  }
}
