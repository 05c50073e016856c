package cn.alvirex.bitarticle.me.seacare.model.entity;

import com.jess.arms.integration.f;

import dagger.internal.e;

import javax.inject.Provider;

/**
 * Every get() builds a fresh SeacareModel from the provider's current value; the factory keeps no
 * instance between calls.
 */
public final class SeacareModelFactory implements e<SeacareModel> {
  private final Provider<f> appManagerProvider;

  public SeacareModelFactory(Provider<f> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SeacareModel get() {
    return new SeacareModel(appManagerProvider.get());
  }

  public static SeacareModelFactory create(Provider<f> appManagerProvider) {
    return new SeacareModelFactory(appManagerProvider);
  }
}
