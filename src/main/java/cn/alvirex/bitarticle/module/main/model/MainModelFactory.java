/*
 * Dagger factory that builds MainModelImpl. Each get() call reads a repository manager from the
 * stored provider and passes it to a brand-new instance, so any scoping comes from whatever wraps
 * this factory.
 */
package cn.alvirex.bitarticle.module.main.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModelImpl> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainModelImpl get() {
    return new MainModelImpl(repositoryManagerProvider.get());
  }

  public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainModelFactory(repositoryManagerProvider);
  }
}
