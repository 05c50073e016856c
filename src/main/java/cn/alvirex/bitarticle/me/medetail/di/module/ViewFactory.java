/*
 * Supplies the View2 that was given to the MeDetailModule constructor, and throws a
 * NullPointerException if that view was null.
 */
package cn.alvirex.bitarticle.me.medetail.di.module;

import cn.alvirex.bitarticle.me.medetail.contract.MeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<MeDetailContract.View2> {
  private final MeDetailModule module;

  public ViewFactory(MeDetailModule module) {
    this.module = module;
  }

  @Override
  public MeDetailContract.View2 get() {
    // A null view is not detected when the module is constructed; it is only caught here, when the
    // view is first requested.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactory create(MeDetailModule module) {
    return new ViewFactory(module);
  }

  /** Proxies {@link MeDetailModule#provideView()}. */
  public static MeDetailContract.View2 proxyProvideView(MeDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
