/*
 * Dagger factory that exposes MyCareModel as the MyCareContract.Model interface. getModel() pulls
 * a model from modelProvider and passes it to MyCareModule.provideMyCareModel, which returns it
 * unchanged, so callers of the contract receive the concrete model.
 */
package cn.alvirex.bitarticle.me.minecare.di.module;

import cn.alvirex.bitarticle.me.minecare.contract.MyCareContract;
import cn.alvirex.bitarticle.me.minecare.model.MyCareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCareModelInterfaceFactory implements Factory<MyCareContract.Model> {
  private final MyCareModule module;

  private final Provider<MyCareModel> modelProvider;

  public MyCareModelInterfaceFactory(MyCareModule module, Provider<MyCareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCareContract.Model get() {
    return getModel();
  }

  /**
   * modelProvider.get() runs before the module call on every request; a null result raises
   * NullPointerException with the message.
   */
  public MyCareContract.Model getModel() {
    return Preconditions.checkNotNull(
        module.provideMyCareModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCareModelInterfaceFactory create(MyCareModule module, Provider<MyCareModel> modelProvider) {
    return new MyCareModelInterfaceFactory(module, modelProvider);
  }

  /**
   * Same binding with the model already resolved.
   */
  public static MyCareContract.Model provideModel(MyCareModule instance, MyCareModel model) {
    return Preconditions.checkNotNull(instance.provideMyCareModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
