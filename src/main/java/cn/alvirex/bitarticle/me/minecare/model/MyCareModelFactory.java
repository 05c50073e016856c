/*
 * Dagger factory that constructs MyCareModel from an IRepositoryManager provider; get() delegates
 * to createModel().
 */
package cn.alvirex.bitarticle.me.minecare.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCareModelFactory implements Factory<MyCareModel> {
  private final Provider<IRepositoryManager> integrationManagerProvider;

  public MyCareModelFactory(Provider<IRepositoryManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  @Override
  public MyCareModel get() {
    return createModel();
  }

  public MyCareModel createModel() {
    return new MyCareModel(integrationManagerProvider.get());
  }

  public static MyCareModelFactory create(Provider<IRepositoryManager> integrationManagerProvider) {
    return new MyCareModelFactory(integrationManagerProvider);
  }
}
