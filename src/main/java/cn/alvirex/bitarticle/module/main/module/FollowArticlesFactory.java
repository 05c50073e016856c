/*
 * Supplies the Follow article list from MainModule.provideFollowArticles(), which returns a new
 * empty ArrayList each call; the component wraps this factory in DoubleCheck so that one list is
 * shared, and a null from the module raises NullPointerException.
 */
package cn.alvirex.bitarticle.module.main.module;

import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FollowArticlesFactory implements Factory<List<FollowEntity.DataBean.ArticlesBean>> {
    private final MainModule module;

    public FollowArticlesFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public List<FollowEntity.DataBean.ArticlesBean> get() {
        return getFollowArticles();
    }

    public List<FollowEntity.DataBean.ArticlesBean> getFollowArticles() {
        return Preconditions.checkNotNull(module.provideFollowArticles(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowArticlesFactory create(MainModule module) {
        return new FollowArticlesFactory(module);
    }

    /**
     * Static variant for a module already in hand; it also yields a new list each time.
     */
    public static List<FollowEntity.DataBean.ArticlesBean> provideFollowArticles(MainModule instance) {
        return Preconditions.checkNotNull(instance.provideFollowArticles(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
