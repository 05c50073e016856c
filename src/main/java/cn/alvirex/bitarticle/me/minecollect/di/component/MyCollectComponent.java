/*
 * Declares the activity-scoped Dagger component for the collection screen. It takes
 * MyCollectModule and depends on AppComponent for app-wide objects, and its single method injects
 * MyCollectActivity.
 */
package cn.alvirex.bitarticle.me.minecollect.di.component;

import cn.alvirex.bitarticle.me.minecollect.di.module.MyCollectModule;
import cn.alvirex.bitarticle.me.minecollect.ui.activity.MyCollectActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = MyCollectModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyCollectComponent {
    void inject(MyCollectActivity activity);
}
