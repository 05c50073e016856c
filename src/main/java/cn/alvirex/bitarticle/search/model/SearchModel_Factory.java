package cn.alvirex.bitarticle.search.model;

import com.jess.arms.integration.f;

import dagger.internal.e;

import javax.inject.Provider;

/**
 * Each get() builds a new SearchModel from whatever the repository-manager provider returns at
 * that moment.
 */
public final class SearchModel_Factory implements e<SearchModel> {
  private final Provider<f> appManagerProvider;

  public SearchModel_Factory(Provider<f> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchModel get() {
        SearchModel instance = new SearchModel(appManagerProvider.get());

    return instance;
  }

  public static SearchModel_Factory create(Provider<f> appManagerProvider) {
    return new SearchModel_Factory(appManagerProvider);
  }
}
