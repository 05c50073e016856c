/*
 * Declares the activity-scoped component that depends on AppComponent and MeModule and fills the
 * injected fields of a MeActivity.
 */
package cn.alvirex.bitarticle.me.mine.component;

import cn.alvirex.bitarticle.me.mine.di.MeModule;
import cn.alvirex.bitarticle.me.mine.ui.activity.MeActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = MeModule.class)
public interface MeComponent {
    void inject(MeActivity activity);
}
