/*
 * Provides the activity-scoped objects around one view supplied at construction: the view itself,
 * the model, a list, an adapter over that list, and two Android helpers built from the view's
 * activity. The list method and the adapter method are linked only through the dataList argument,
 * so a shared list exists only because the caller passes in the list it has cached.
 */
package cn.alvirex.bitarticle.me.seacare.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.seacare.contract.SeacareContract;
import cn.alvirex.bitarticle.me.seacare.model.entity.SeacareModel;
import cn.alvirex.bitarticle.me.seacare.ui.adapter.SeacareAdapter;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class SeacareModule {
    /**
     * Read by the permission and layout-manager methods, which call getActivity on it.
     */
    private SeacareContract.View2 view;

    /**
    * 构建SeacareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    * @param view
     */
    public SeacareModule(SeacareContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SeacareContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SeacareContract.Model provideModel(SeacareModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(this.view.getActivity());
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this.view.getActivity());
    }

    @ActivityScope
    @Provides
    List<MyCareDate> provideData() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SeacareAdapter  provideAdapter(List<MyCareDate> dataList){
        // The adapter gets the very list passed in, not a copy made here.
        return new SeacareAdapter(R.layout.item_all_sub, dataList);
    }
}
