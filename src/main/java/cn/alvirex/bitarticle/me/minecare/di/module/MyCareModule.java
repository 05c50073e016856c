/*
 * Dagger module that supplies the care screen's dependencies from the one View2 given to its
 * constructor: the view itself, the model under its contract interface, an RxPermissions helper, a
 * vertical LinearLayoutManager, an empty MyCareDate list and an adapter over that list. Every
 * binding is @ActivityScope.
 */
package cn.alvirex.bitarticle.me.minecare.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.minecare.contract.MyCareContract;
import cn.alvirex.bitarticle.me.minecare.model.MyCareModel;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.minecare.ui.adapter.MyCareAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class MyCareModule {
  /**
   * Read by provideRxPermissions and provideLayoutManager through getActivity(), so it must be
   * non-null before those bindings are requested.
   */
  private MyCareContract.View2 view;

  /**
   * 构建MyCareModule时,将View的实现类传进来
   */
  public MyCareModule(MyCareContract.View2 view) {
    this.view = view;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  MyCareContract.View2 provideMyCareView() {
    return this.view;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  MyCareContract.Model provideMyCareModel(MyCareModel model) {
    return model;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  RxPermissions provideRxPermissions() {
    return new RxPermissions(view.getActivity());
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  RecyclerView.LayoutManager provideLayoutManager() {
    return new LinearLayoutManager(view.getActivity());
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  List<MyCareDate> provideDataList() {
    return new ArrayList<>();
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  MyCareAdapter provideAdapter(List<MyCareDate> list) {
    // The adapter is built around the list instance passed in and draws its rows with the
    // item_all_sub layout.
    return new MyCareAdapter(R.layout.item_all_sub, list);
  }
}
