/*
 * Supplies the collection screen's objects to the Dagger component. It holds the view passed in by
 * the activity and uses it both as the View2 binding and as the source of the Activity for
 * RxPermissions.
 */
package cn.alvirex.bitarticle.me.minecollect.di.module;

import cn.alvirex.bitarticle.me.minecollect.contract.MyCollectContract;
import cn.alvirex.bitarticle.me.minecollect.model.MyCollectModel;
import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectDate;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class MyCollectModule {
    /**
     * Set once in the constructor and read by provideView and provideRxPermissions.
     */
    private MyCollectContract.View2 view;

    public MyCollectModule(MyCollectContract.View2 view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    MyCollectContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    MyCollectContract.Model provideModel(MyCollectModel model) {
        return model;
    }

    /**
     * Reads the Activity from the view when first requested, so the view must be able to return it
     * at the time the activity is injected.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(view.getActivity());
    }

    /**
     * Starts empty. The component's DoubleCheck wrapper keeps this one list for the component's
     * life, so whoever receives it shares the same contents.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<MyCollectDate> provideDates() {
        return new ArrayList<>();
    }
}
