/*
 * Declares the activity-scoped Dagger component that combines AllSubModule with the application
 * component's bindings to fill the injectable fields of AllSubActivity.
 */
package cn.alvirex.bitarticle.module.add.component;

import cn.alvirex.bitarticle.module.add.di.AllSubModule;
import cn.alvirex.bitarticle.module.add.ui.AllSubActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = AllSubModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AllSubComponent {
    void inject(AllSubActivity activity);
}
