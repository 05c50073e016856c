/*
 * Dagger factory that turns a SearchModel into the contract's model interface by passing it
 * through SearchModule.provideModel.
 */
package cn.alvirex.bitarticle.search.module;

import cn.alvirex.bitarticle.search.contract.SearchContract;
import cn.alvirex.bitarticle.search.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractModelFactory implements Factory<SearchContract.SearchContractModel> {
  private final SearchModule module;

  /**
   * The model is resolved only inside get(), so the SearchModel is created when the contract model
   * is first requested, not when this factory is built.
   */
  private final Provider<SearchModel> searchModelProvider;

  public ContractModelFactory(SearchModule module, Provider<SearchModel> searchModelProvider) {
    this.module = module;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public SearchContract.SearchContractModel get() {
    // provideModel returns its argument unchanged, so the result is the very SearchModel instance
    // the provider yields. A null result still raises NullPointerException here.
    return Preconditions.checkNotNull(module.provideModel(searchModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractModelFactory create(SearchModule module, Provider<SearchModel> searchModelProvider) {
    return new ContractModelFactory(module, searchModelProvider);
  }

  /** Proxies {@link SearchModule#provideModel(SearchModel)}. */
  public static SearchContract.SearchContractModel proxyProvideModel(SearchModule instance, SearchModel model) {
    // The proxy takes a ready SearchModel instead of a provider and applies the same non-null
    // check.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
