/*
 * Dagger factory that supplies the search screen's article list by calling
 * SearchModule.provideArticles and rejecting a null result.
 */
package cn.alvirex.bitarticle.search.module;

import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ArticlesFactory implements Factory<List<ArticlesMode>> {
  private final SearchModule module;

  public ArticlesFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public List<ArticlesMode> get() {
    // Each call on the bare factory returns a fresh empty ArrayList. DaggerSearchComponent wraps
    // this factory in DoubleCheck so that one list is shared.
    return Preconditions.checkNotNull(module.provideArticles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticlesFactory create(SearchModule module) {
    return new ArticlesFactory(module);
  }

  /** Proxies {@link SearchModule#provideArticles()}. */
  public static List<ArticlesMode> proxyProvideArticles(SearchModule instance) {
    return Preconditions.checkNotNull(instance.provideArticles(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
