/*
 * Hands the view given to its constructor, the MeModel as the model, and an RxPermissions to the
 * activity scope.
 */
package cn.alvirex.bitarticle.me.mine.di;

import cn.alvirex.bitarticle.me.mine.contract.MeContract;
import cn.alvirex.bitarticle.me.mine.module.MeModel;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class MeModule {
    private MeContract.View view;

    public MeModule(MeContract.View view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    MeContract.View provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    MeContract.Model provideModel(MeModel model) {
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // This creates a new instance on each call and reads view.getActivity(), so the view must
        // already be able to return its Activity.
        return new RxPermissions(view.getActivity());
    }
}
