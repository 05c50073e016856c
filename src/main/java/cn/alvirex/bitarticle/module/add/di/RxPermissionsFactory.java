/*
 * Dagger factory that obtains RxPermissions from AllSubModule, which builds it around the Activity
 * returned by the stored view.
 */
package cn.alvirex.bitarticle.module.add.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final AllSubModule module;

  public RxPermissionsFactory(AllSubModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return getRxPermissions();
  }

  /**
   * Builds a new RxPermissions on every call, and view.getActivity() is evaluated at each call
   * rather than at module construction. The component makes this call at inject time and caches
   * the result.
   */
  public RxPermissions getRxPermissions() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissionsFactory create(AllSubModule module) {
    return new RxPermissionsFactory(module);
  }

  public static RxPermissions proxyProvideRxPermissions(AllSubModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
