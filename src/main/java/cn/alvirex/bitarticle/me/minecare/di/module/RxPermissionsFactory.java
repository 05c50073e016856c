/*
 * Dagger factory for RxPermissions; get() and getRxPermissions() call
 * MyCareModule.provideRxPermissions, which wraps the view's activity.
 */
package cn.alvirex.bitarticle.me.minecare.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final MyCareModule module;

  public RxPermissionsFactory(MyCareModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return getRxPermissions();
  }

  /**
   * Each call on this factory asks the module again, and the module creates a new RxPermissions; a
   * null result throws NullPointerException with the message.
   */
  public RxPermissions getRxPermissions() {
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissionsFactory create(MyCareModule module) {
    return new RxPermissionsFactory(module);
  }

  public static RxPermissions provideRxPermissions(MyCareModule instance) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
