/*
 * Activity-scoped Dagger component combining MainModule's bindings with objects AppComponent
 * exports; each inject method fills one target's injected fields, and scoped bindings are kept
 * once per component instance, so targets injected from one instance share them.
 */
package cn.alvirex.bitarticle.module.main.component;

import cn.alvirex.bitarticle.module.main.module.MainModule;
import cn.alvirex.bitarticle.module.main.ui.ArticleDetailActivity;
import cn.alvirex.bitarticle.module.main.ui.Fragment.FindFragment;
import cn.alvirex.bitarticle.module.main.ui.Fragment.MyFollowFragment;
import cn.alvirex.bitarticle.module.main.ui.MainActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    void inject(MyFollowFragment mainFragment);

    void inject(FindFragment findFragment);

    void inject(ArticleDetailActivity articleDetailActivity);
}
