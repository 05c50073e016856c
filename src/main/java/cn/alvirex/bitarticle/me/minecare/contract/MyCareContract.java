package cn.alvirex.bitarticle.me.minecare.contract;

import android.app.Activity;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * Contract for the care screen: View2 is what the presenter may call on the screen, Model supplies
 * the data.
 */
public interface MyCareContract {
    interface View2 extends c {
        void showLoading();

        void hideLoading();

        RxPermissions getRxPermissions();

        void killMyself();
        Activity getActivity();
    }

    /**
     * Every Model call returns Observable<MyCareJson>, so one entity type carries each response.
     */
    interface Model extends a_2 {
        Observable<MyCareJson> getCareList(String communityId, int pageIndex, boolean havePermission);

        Observable<MyCareJson> getCareHistory(int pageIndex,int activityId);

        Observable<MyCareJson> getCareRecords(int pageIndex,int activityId);

        Observable<MyCareJson> updateCare(int pageIndex,boolean isCare);

    }
}
