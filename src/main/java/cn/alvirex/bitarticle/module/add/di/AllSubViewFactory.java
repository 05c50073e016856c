/*
 * Dagger factory that returns the view stored in AllSubModule, throwing NullPointerException with
 * the given message when the module was constructed with a null view.
 */
package cn.alvirex.bitarticle.module.add.di;

import cn.alvirex.bitarticle.module.add.contract.AllSubContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllSubViewFactory implements Factory<AllSubContract.View2> {
  private final AllSubModule module;

  public AllSubViewFactory(AllSubModule module) {
    this.module = module;
  }

  @Override
  public AllSubContract.View2 get() {
    return getView();
  }

  public AllSubContract.View2 getView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllSubViewFactory create(AllSubModule module) {
    return new AllSubViewFactory(module);
  }

  /**
   * Static variant reading the view from the given module rather than the stored one.
   */
  public static AllSubContract.View2 proxyProvideView(AllSubModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
