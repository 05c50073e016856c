/*
 * Builds the Follow adapter by passing the article list from followArticlesProvider into
 * MainModule.provideFollowAdapter, and rejects a null adapter with NullPointerException. The list
 * is read at get() time, not at construction, so the factory can be created while its input is
 * still unbuilt.
 */
package cn.alvirex.bitarticle.module.main.module;

import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;
import cn.alvirex.bitarticle.module.main.ui.Fragment.MyFollowFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FollowAdapterFactory implements Factory<MyFollowFragment.FollowAdapter> {
    private final MainModule module;
    private final Provider<List<FollowEntity.DataBean.ArticlesBean>> followArticlesProvider;

    public FollowAdapterFactory(MainModule module, Provider<List<FollowEntity.DataBean.ArticlesBean>> followArticlesProvider) {
        this.module = module;
        this.followArticlesProvider = followArticlesProvider;
    }

    @Override
    public MyFollowFragment.FollowAdapter get() {
        return getFollowAdapter();
    }

    /**
     * In the component the list provider is memoized, so the adapter is made from the same list
     * object that is injected into MyFollowFragment; with an unmemoized provider each call would
     * instead create a fresh empty list and a fresh adapter.
     */
    public MyFollowFragment.FollowAdapter getFollowAdapter() {
        return Preconditions.checkNotNull(module.provideFollowAdapter(followArticlesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowAdapterFactory create(MainModule module, Provider<List<FollowEntity.DataBean.ArticlesBean>> followArticlesProvider) {
        return new FollowAdapterFactory(module, followArticlesProvider);
    }

    public static MyFollowFragment.FollowAdapter provideFollowAdapter(MainModule instance, List<FollowEntity.DataBean.ArticlesBean> articles) {
        return Preconditions.checkNotNull(instance.provideFollowAdapter(articles), "Cannot return null from a non-@Nullable @Provides method");
    }
}
