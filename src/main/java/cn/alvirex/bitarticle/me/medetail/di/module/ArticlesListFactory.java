/*
 * Supplies the article list from MeDetailModule.provideArticlesList and throws if the module
 * returns null.
 */
package cn.alvirex.bitarticle.me.medetail.di.module;

import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ArticlesListFactory implements Factory<List<ArticlesMode>> {
  private final MeDetailModule module;

  public ArticlesListFactory(MeDetailModule module) {
    this.module = module;
  }

  @Override
  public List<ArticlesMode> get() {
    // Each get here creates a new empty ArrayList. Only the DoubleCheck wrapper in the component
    // turns it into one shared list.
    return Preconditions.checkNotNull(
        module.provideArticlesList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticlesListFactory create(MeDetailModule module) {
    return new ArticlesListFactory(module);
  }

  /** Proxies {@link MeDetailModule#provideArticlesList()}. */
  public static List<ArticlesMode> proxyProvideArticlesList(MeDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideArticlesList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
