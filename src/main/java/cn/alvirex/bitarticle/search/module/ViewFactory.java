/*
 * Dagger factory that hands out the SearchContractView stored in SearchModule.
 */
package cn.alvirex.bitarticle.search.module;

import cn.alvirex.bitarticle.search.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<SearchContract.SearchContractView> {
  private final SearchModule module;

  public ViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.SearchContractView get() {
    // provideView returns the constructor argument, so a module built with a null view fails here
    // with NullPointerException rather than when the module is constructed.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactory create(SearchModule module) {
    return new ViewFactory(module);
  }

  /** Proxies {@link SearchModule#provideView()}. */
  public static SearchContract.SearchContractView proxyProvideView(SearchModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
