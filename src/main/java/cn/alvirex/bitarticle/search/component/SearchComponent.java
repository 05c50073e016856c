/*
 * Declares the activity-scoped search component, which depends on AppComponent for shared
 * services, uses SearchModule, and fills SearchActivity's injected fields.
 */
package cn.alvirex.bitarticle.search.component;

import cn.alvirex.bitarticle.search.module.SearchModule;
import cn.alvirex.bitarticle.search.ui.activity.SearchActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
