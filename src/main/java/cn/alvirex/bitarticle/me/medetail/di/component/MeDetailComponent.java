/*
 * Declares an Activity-scoped component that combines MeDetailModule with the application-wide
 * AppComponent and fills the injectable fields of a MeDetailActivity.
 */
package cn.alvirex.bitarticle.me.medetail.di.component;

import cn.alvirex.bitarticle.me.medetail.di.module.MeDetailModule;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
  modules = MeDetailModule.class,
  dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface MeDetailComponent {
  void inject(MeDetailActivity meDetailActivity);
}
