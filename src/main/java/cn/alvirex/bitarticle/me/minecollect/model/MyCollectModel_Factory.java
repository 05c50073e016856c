/*
 * Builds a new MyCollectModel on each get, taking the repository manager from appProvider at that
 * moment. Keeping a single instance is left to the DoubleCheck wrapper that the component puts
 * around this factory.
 */
package cn.alvirex.bitarticle.me.minecollect.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectModel_Factory implements Factory<MyCollectModel> {
  private final Provider<IRepositoryManager> appProvider;

  public MyCollectModel_Factory(Provider<IRepositoryManager> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MyCollectModel get() {
    return new MyCollectModel(appProvider.get());
  }

  public static MyCollectModel_Factory create(Provider<IRepositoryManager> appProvider) {
    return new MyCollectModel_Factory(appProvider);
  }
}
