/*
 * Adapts MyCollectModule.provideRxPermissions to Dagger's Factory interface. A null result is
 * turned into a NullPointerException with a fixed message.
 */
package cn.alvirex.bitarticle.me.minecollect.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsProvideFactory implements Factory<RxPermissions> {
  private final MyCollectModule module;

  public RxPermissionsProvideFactory(MyCollectModule module) {
    this.module = module;
  }

  /**
   * Each call makes a new RxPermissions from the view's current Activity; only the component's
   * DoubleCheck wrapper reduces this to one instance.
   */
  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissionsProvideFactory create(MyCollectModule module) {
    return new RxPermissionsProvideFactory(module);
  }

  /**
   * Static form for a caller that holds a module but no factory.
   */
  public static RxPermissions proxyProvideRxPermissions(MyCollectModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
