/*
 * Supplies the view that SeacareModule was constructed with, failing with NullPointerException if
 * the module was built with null. Unlike the other module factories this one creates nothing:
 * every get returns the same stored view, so caching it, as the component does, only saves repeat
 * calls and repeat null checks.
 */
package cn.alvirex.bitarticle.me.seacare.di.module;

import cn.alvirex.bitarticle.me.seacare.contract.SeacareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory {
  private final SeacareModule module;

  public ViewFactory(SeacareModule module) {
    this.module = module;
  }

  @Override
  public SeacareContract.View2 get() {
    return provideView();
  }

  public SeacareContract.View2 provideView() {  return
      Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactory create(SeacareModule module) {
    return new ViewFactory(module);
  }

  public static SeacareContract.View2 proxyProvideView(SeacareModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
