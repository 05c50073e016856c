/*
 * Holds the View2 handed in by the screen and provides the objects its component needs: the view
 * itself, the model, and a permissions helper and a vertical list layout manager, both built on
 * the view's Activity. It also provides an empty article list and an adapter over that list that
 * uses the item_find row layout.
 */
package cn.alvirex.bitarticle.me.medetail.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.medetail.contract.MeDetailContract;
import cn.alvirex.bitarticle.me.medetail.model.MeDetailModel;
import cn.alvirex.bitarticle.me.medetail.ui.adapter.MeDetailAdapter;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class MeDetailModule {
  /**
   * This field must be non-null before provideRxPermissions or provideLayoutManager runs, since
   * both call getActivity on it.
   */
  private MeDetailContract.View2 view;

  public MeDetailModule(MeDetailContract.View2 view) {
    this.view = view;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  MeDetailContract.View2 provideView(){
    return view;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  MeDetailContract.Model provideModel(MeDetailModel model){
    return  model;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  RxPermissions provideRxPermissions() {
    return new RxPermissions(view.getActivity());
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  RecyclerView.LayoutManager provideLayoutManager(){
    return new LinearLayoutManager(view.getActivity());
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  List<ArticlesMode> provideArticlesList(){
    return new ArrayList<>();
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  MeDetailAdapter provideAdapter(List<ArticlesMode> articlesModeList) {
    return new MeDetailAdapter(R.layout.item_find, articlesModeList);
  }
}
