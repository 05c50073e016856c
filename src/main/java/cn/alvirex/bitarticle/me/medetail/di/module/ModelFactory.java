/*
 * Supplies the Model interface by passing the MeDetailModel from its provider through
 * MeDetailModule.provideModel, which returns it unchanged, and rejects a null result.
 */
package cn.alvirex.bitarticle.me.medetail.di.module;

import cn.alvirex.bitarticle.me.medetail.contract.MeDetailContract;
import cn.alvirex.bitarticle.me.medetail.model.MeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelFactory implements Factory<MeDetailContract.Model> {
  private final MeDetailModule module;

  private final Provider<MeDetailModel> meDetailModelProvider;

  public ModelFactory(MeDetailModule module, Provider<MeDetailModel> meDetailModelProvider) {
    this.module = module;
    this.meDetailModelProvider = meDetailModelProvider;
  }

  @Override
  public MeDetailContract.Model get() {
    // In the component, meDetailModelProvider is itself a DoubleCheck, so the model built from the
    // repository manager is shared. This factory's own cache then adds a second layer over that
    // same object.
    return Preconditions.checkNotNull(
        module.provideModel(meDetailModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelFactory create(
      MeDetailModule module, Provider<MeDetailModel> meDetailModelProvider) {
    return new ModelFactory(module, meDetailModelProvider);
  }

  /** Proxies {@link MeDetailModule#provideModel(MeDetailModel)}. */
  public static MeDetailContract.Model proxyProvideModel(MeDetailModule instance, MeDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
