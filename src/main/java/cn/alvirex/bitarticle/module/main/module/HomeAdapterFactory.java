/*
 * Builds FindFragment's adapter by reading the Find article list from articlesProvider at get()
 * time and handing it to MainModule.provideHomeAdapter, which uses the item_find layout; a null
 * adapter raises NullPointerException.
 */
package cn.alvirex.bitarticle.module.main.module;

import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.ui.Fragment.FindFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeAdapterFactory implements Factory<FindFragment.HomeAdapter> {
    private final MainModule module;
    private final Provider<List<FindEntity.DataBean.ArticlesBean>> articlesProvider;

    public HomeAdapterFactory(MainModule module, Provider<List<FindEntity.DataBean.ArticlesBean>> articlesProvider) {
        this.module = module;
        this.articlesProvider = articlesProvider;
    }

    @Override
    public FindFragment.HomeAdapter get() {
        return getHomeAdapter();
    }

    /**
     * Because the component passes a memoized provider, the adapter receives the same list object
     * that is injected into FindFragment; two calls on this factory itself would still create two
     * adapters, since it caches nothing.
     */
    public FindFragment.HomeAdapter getHomeAdapter() {
        return Preconditions.checkNotNull(module.provideHomeAdapter(articlesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeAdapterFactory create(MainModule module, Provider<List<FindEntity.DataBean.ArticlesBean>> articlesProvider) {
        return new HomeAdapterFactory(module, articlesProvider);
    }

    public static FindFragment.HomeAdapter provideHomeAdapter(MainModule instance, List<FindEntity.DataBean.ArticlesBean> articles) {
        return Preconditions.checkNotNull(instance.provideHomeAdapter(articles), "Cannot return null from a non-@Nullable @Provides method");
    }
}
