/*
 * Supplies the Find article list from MainModule.provideArticles(), which returns a new empty
 * ArrayList on each call; this factory caches nothing, so the single shared list comes from the
 * DoubleCheck wrapper the component puts around it. A null from the module raises
 * NullPointerException.
 */
package cn.alvirex.bitarticle.module.main.module;

import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FindArticlesFactory implements Factory<List<FindEntity.DataBean.ArticlesBean>> {
    private final MainModule module;

    public FindArticlesFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public List<FindEntity.DataBean.ArticlesBean> get() {
        return getArticles();
    }

    public List<FindEntity.DataBean.ArticlesBean> getArticles() {
        return Preconditions.checkNotNull(module.provideArticles(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FindArticlesFactory create(MainModule module) {
        return new FindArticlesFactory(module);
    }

    /**
     * Same null-checked call for a caller that already holds a module, without building a factory.
     */
    public static List<FindEntity.DataBean.ArticlesBean> provideArticles(MainModule instance) {
        return Preconditions.checkNotNull(instance.provideArticles(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
