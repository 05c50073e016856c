/*
 * Dagger factory that turns the model implementation from its provider into the Model interface
 * through AllSubModule.provideModel, which returns the same object unchanged.
 */
package cn.alvirex.bitarticle.module.add.di;

import cn.alvirex.bitarticle.module.add.contract.AllSubContract;
import cn.alvirex.bitarticle.module.add.model.AllSubModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllSubModelFactory implements Factory<AllSubContract.Model> {
  private final AllSubModule module;

  private final Provider<AllSubModelImpl> modelProvider;

  public AllSubModelFactory(AllSubModule module, Provider<AllSubModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllSubContract.Model get() {
    return getModel();
  }

  /**
   * Each call pulls from modelProvider. In the component that provider is DoubleCheck-cached, so
   * the implementation is built once and every Model request sees that one instance. A null result
   * throws NullPointerException.
   */
  public AllSubContract.Model getModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllSubModelFactory create(AllSubModule module,
      Provider<AllSubModelImpl> modelProvider) {
    return new AllSubModelFactory(module, modelProvider);
  }

  public static AllSubContract.Model proxyProvideModel(AllSubModule instance,
      AllSubModelImpl model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
