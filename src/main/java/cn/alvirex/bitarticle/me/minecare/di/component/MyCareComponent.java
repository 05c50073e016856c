/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and uses MyCareModule
 * to fill a MyCareActivity's dependencies.
 */
package cn.alvirex.bitarticle.me.minecare.di.component;

import cn.alvirex.bitarticle.me.minecare.di.module.MyCareModule;
import cn.alvirex.bitarticle.me.minecare.ui.activity.MyCareActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
        dependencies = {com.jess.arms.di.component.AppComponent.class},
        modules = {MyCareModule.class}
)
public interface MyCareComponent {
    // Sets the activity's presenter, RxPermissions, layout manager, adapter and data-list fields.
    void inject(MyCareActivity activity);
}
