package cn.alvirex.bitarticle.me.seacare.di.component;

import cn.alvirex.bitarticle.me.seacare.di.module.SeacareModule;
import cn.alvirex.bitarticle.me.seacare.ui.activity.SeacareActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(
        modules = SeacareModule.class,dependencies = com.jess.arms.a.a.a_2.class
)
public interface SeacareComponent {
    /**
     * Fills the activity's presenter, RxPermissions, layout manager, adapter and data list from
     * this component.
     */
    void inject(SeacareActivity activity);
}
