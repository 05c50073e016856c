/*
 * Dagger factory that builds a new SeacareModel on each get(), reading the repository manager from
 * its provider at that moment rather than when the factory is made. create is a static shorthand
 * for the constructor.
 */
package cn.alvirex.bitarticle.me.seacare.model.entity;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeacareModelFactory implements Factory<SeacareModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public SeacareModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SeacareModel get() {
    return new SeacareModel(appManagerProvider.get());
  }

  public static SeacareModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new SeacareModelFactory(appManagerProvider);
  }
}
