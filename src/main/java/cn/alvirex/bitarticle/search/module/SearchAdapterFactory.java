/*
 * Dagger factory that builds SearchAdapter over the article list, delegating to
 * SearchModule.provideSearchAdapter.
 */
package cn.alvirex.bitarticle.search.module;

import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.search.ui.adapter.SearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchAdapterFactory implements Factory<SearchAdapter> {
  private final SearchModule module;

  /**
   * This provider is read inside get(). In DaggerSearchComponent it is the memoized list provider,
   * so the adapter receives the same list the presenter factory gets.
   */
  private final Provider<List<ArticlesMode>> articlesProvider;

  public SearchAdapterFactory(SearchModule module, Provider<List<ArticlesMode>> articlesProvider) {
    this.module = module;
    this.articlesProvider = articlesProvider;
  }

  @Override
  public SearchAdapter get() {
    // The list is fetched first and then handed to the module, which pairs it with the
    // item_find_search layout.
    return Preconditions.checkNotNull(module.provideSearchAdapter(articlesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchAdapterFactory create(
      SearchModule module,
      Provider<List<ArticlesMode>> articlesProvider) {
    return new SearchAdapterFactory(module, articlesProvider);
  }

  /** Proxies {@link SearchModule#provideSearchAdapter(List)}. */
  public static SearchAdapter proxyProvideSearchAdapter(SearchModule instance, List<ArticlesMode> list) {
    // The proxy takes a list directly instead of a provider and applies the same non-null check.
    return Preconditions.checkNotNull(instance.provideSearchAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
