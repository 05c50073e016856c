package cn.alvirex.bitarticle.module.add.component;

import cn.alvirex.bitarticle.module.add.di.AllSubModule;
import cn.alvirex.bitarticle.module.add.ui.AllSubActivity;

import dagger.Component;

/**
 * The providers in AllSubModule carry this same scope annotation, and Dagger requires the
 * component to match it.
 */
@com.jess.arms.a.c.a_2
@Component(modules = AllSubModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface AllSubComponent {
    void inject(AllSubActivity activity);
}
