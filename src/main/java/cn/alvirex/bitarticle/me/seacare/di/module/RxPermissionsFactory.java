/*
 * Supplies RxPermissions from SeacareModule.provideRxPermissions, which builds a new instance
 * around the view's activity on every call; a null result fails with NullPointerException. get
 * carries no caching of its own, so the component wraps this factory in DoubleCheck and the
 * activity receives a single instance.
 */
package cn.alvirex.bitarticle.me.seacare.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory {
  private final SeacareModule module;

  public RxPermissionsFactory(SeacareModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions();
  }

  public RxPermissions provideRxPermissions() {  return
      Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissionsFactory create(SeacareModule module) {
    return new RxPermissionsFactory(module);
  }

  public static RxPermissions proxyProvideRxPermissions(SeacareModule instance) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
