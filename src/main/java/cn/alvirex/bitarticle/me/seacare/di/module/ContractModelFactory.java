/*
 * Supplies the SeacareContract.Model by fetching a SeacareModel from its provider and passing it
 * through SeacareModule.provideModel, failing with NullPointerException if that yields null. get
 * and provideModel both build through the provider, while create only stores the module and
 * provider, so nothing is fetched until the first get.
 */
package cn.alvirex.bitarticle.me.seacare.di.module;

import cn.alvirex.bitarticle.me.seacare.contract.SeacareContract;
import cn.alvirex.bitarticle.me.seacare.model.entity.SeacareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractModelFactory implements Factory {
  private final SeacareModule module;

  private final Provider<SeacareModel> model;

  public ContractModelFactory(SeacareModule module, Provider<SeacareModel> model) {
    this.module = module;
    this.model = model;
  }

  @Override
  public SeacareContract.Model get() {
    return provideModel();
  }

  public SeacareContract.Model provideModel() {  return
      Preconditions.checkNotNull(module.provideModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractModelFactory create(SeacareModule module, Provider<SeacareModel> model) {
    return new ContractModelFactory(module, model);
  }

  /**
   * Takes a ready SeacareModel instead of a provider.
   */
  public static SeacareContract.Model proxyProvideModel(SeacareModule instance, SeacareModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
