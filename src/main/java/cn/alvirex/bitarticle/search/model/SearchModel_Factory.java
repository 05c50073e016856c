/*
 * Dagger Factory that builds SearchModel from a Provider of IRepositoryManager. It keeps no
 * instance of its own, so a single shared model exists only where a surrounding scope caches it.
 */
package cn.alvirex.bitarticle.search.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public SearchModel_Factory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchModel get() {
        // Each get() asks the provider for a manager and constructs a new SearchModel.
        SearchModel instance = new SearchModel(appManagerProvider.get());

    return instance;
  }

  /**
   * This static entry point is what a component uses to obtain the factory.
   */
  public static SearchModel_Factory create(Provider<IRepositoryManager> appManagerProvider) {
    return new SearchModel_Factory(appManagerProvider);
  }
}
