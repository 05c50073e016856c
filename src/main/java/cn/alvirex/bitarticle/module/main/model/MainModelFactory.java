package cn.alvirex.bitarticle.module.main.model;

import com.jess.arms.integration.f;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModelImpl> {
  private final Provider<f> repositoryManagerProvider;

  public MainModelFactory(Provider<f> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainModelImpl get() {
    // Builds a new MainModelImpl and asks the provider for a fresh f on every get(). Any reuse
    // must come from scoping elsewhere.
    return new MainModelImpl(repositoryManagerProvider.get());
  }

  public static MainModelFactory create(Provider<f> repositoryManagerProvider) {
    return new MainModelFactory(repositoryManagerProvider);
  }
}
