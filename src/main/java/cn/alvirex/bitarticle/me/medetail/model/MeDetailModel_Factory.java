/*
 * Builds MeDetailModel instances for Dagger. Each get() pulls a repository manager from the
 * provider and constructs a new model, so this factory caches nothing, and create() only wraps the
 * provider.
 */
package cn.alvirex.bitarticle.me.medetail.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MeDetailModel_Factory implements Factory<MeDetailModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MeDetailModel_Factory(
      Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MeDetailModel get() {
    return new MeDetailModel(appManagerProvider.get());
  }

  public static MeDetailModel_Factory create(
      Provider<IRepositoryManager> appManagerProvider) {
    return new MeDetailModel_Factory(appManagerProvider);
  }
}
