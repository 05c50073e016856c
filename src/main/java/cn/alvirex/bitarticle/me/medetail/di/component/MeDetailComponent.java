package cn.alvirex.bitarticle.me.medetail.di.component;

import cn.alvirex.bitarticle.me.medetail.di.module.MeDetailModule;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity;

import dagger.Component;

/**
 * The component needs both the module and the app component set on its builder before inject can
 * run.
 */
@com.jess.arms.a.c.a_2
@Component(
  modules = MeDetailModule.class,
  dependencies = com.jess.arms.a.a.a_2.class
)
public interface MeDetailComponent {
  void inject(MeDetailActivity meDetailActivity);
}
