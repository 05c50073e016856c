/*
 * Declares the activity-scoped injector for SeacareActivity, built from SeacareModule plus objects
 * the app-wide AppComponent exposes; inject fills the activity's fields.
 */
package cn.alvirex.bitarticle.me.seacare.di.component;

import cn.alvirex.bitarticle.me.seacare.di.module.SeacareModule;
import cn.alvirex.bitarticle.me.seacare.ui.activity.SeacareActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = SeacareModule.class,dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface SeacareComponent {
    void inject(SeacareActivity activity);
}
