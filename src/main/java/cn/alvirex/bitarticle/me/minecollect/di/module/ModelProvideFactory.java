/*
 * Adapts MyCollectModule.provideModel to Dagger's Factory interface. It resolves the concrete
 * MyCollectModel from a provider, then has the module return it typed as the contract's Model, so
 * the presenter depends only on the interface.
 */
package cn.alvirex.bitarticle.me.minecollect.di.module;

import cn.alvirex.bitarticle.me.minecollect.contract.MyCollectContract;
import cn.alvirex.bitarticle.me.minecollect.model.MyCollectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelProvideFactory implements Factory<MyCollectContract.Model> {
  private final MyCollectModule module;

  private final Provider<MyCollectModel> modelProvider;

  public ModelProvideFactory(MyCollectModule module, Provider<MyCollectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * modelProvider is read first, on every get. In the component it is the DoubleCheck-wrapped
   * model provider, so repeated calls hand back the same MyCollectModel.
   */
  @Override
  public MyCollectContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the model as a Provider rather than an instance so the model is not built until get is
   * first called.
   */
  public static ModelProvideFactory create(MyCollectModule module, Provider<MyCollectModel> modelProvider) {
    return new ModelProvideFactory(module, modelProvider);
  }

  /**
   * Static form for a caller that already holds a model instance; it skips the provider lookup but
   * keeps the null check.
   */
  public static MyCollectContract.Model proxyProvideModel(MyCollectModule instance, MyCollectModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
