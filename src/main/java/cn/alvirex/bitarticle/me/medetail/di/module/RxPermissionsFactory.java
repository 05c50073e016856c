/*
 * Supplies the RxPermissions helper from MeDetailModule.provideRxPermissions and throws if the
 * module returns null.
 */
package cn.alvirex.bitarticle.me.medetail.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final MeDetailModule module;

  public RxPermissionsFactory(MeDetailModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Each call here makes a new helper from view.getActivity(), and the component's DoubleCheck
    // keeps one helper per component.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissionsFactory create(MeDetailModule module) {
    return new RxPermissionsFactory(module);
  }

  /** Proxies {@link MeDetailModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(MeDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
