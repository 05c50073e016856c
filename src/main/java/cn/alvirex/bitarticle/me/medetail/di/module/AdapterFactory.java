/*
 * Supplies the list adapter by passing the article list from its provider to
 * MeDetailModule.provideAdapter, and rejects a null result. The component wraps this factory in
 * DoubleCheck, so provideAdapter runs once per component.
 */
package cn.alvirex.bitarticle.me.medetail.di.module;

import cn.alvirex.bitarticle.me.medetail.ui.adapter.MeDetailAdapter;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AdapterFactory implements Factory<MeDetailAdapter> {
  private final MeDetailModule module;

  private final Provider<List<ArticlesMode>> articlesListProvider;

  public AdapterFactory(MeDetailModule module, Provider<List<ArticlesMode>> articlesListProvider) {
    this.module = module;
    this.articlesListProvider = articlesListProvider;
  }

  @Override
  public MeDetailAdapter get() {
    // The list is pulled from articlesListProvider at call time. When the cached list has not been
    // requested yet, this call is what creates it.
    return Preconditions.checkNotNull(
        module.provideAdapter(articlesListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdapterFactory create(
      MeDetailModule module, Provider<List<ArticlesMode>> articlesListProvider) {
    return new AdapterFactory(module, articlesListProvider);
  }

  /** Proxies {@link MeDetailModule#provideAdapter(List<ArticlesMode>)}. */
  public static MeDetailAdapter proxyProvideAdapter(
      MeDetailModule instance, List<ArticlesMode> articlesModeList) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(articlesModeList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
