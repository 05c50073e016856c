package cn.alvirex.bitarticle.me.mine.component;

import cn.alvirex.bitarticle.me.mine.di.MeModule;
import cn.alvirex.bitarticle.me.mine.ui.activity.MeActivity;

import dagger.Component;

/**
 * Same scope annotation as the MeModule bindings, which DoubleCheck keeps once per component.
 */
@com.jess.arms.a.c.a_2
@Component(dependencies = com.jess.arms.a.a.a_2.class, modules = MeModule.class)
public interface MeComponent {
    void inject(MeActivity activity);
}
