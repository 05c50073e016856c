/*
 * Dagger factory for the RxPermissions that SearchActivity receives, delegating to
 * SearchModule.provideRxPermissions.
 */
package cn.alvirex.bitarticle.search.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final SearchModule module;

  public RxPermissionsFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // The module wraps view.getActivity() in a new RxPermissions on each call. The component
    // memoizes this factory, so the activity receives one instance, and a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissionsFactory create(SearchModule module) {
    return new RxPermissionsFactory(module);
  }

  /** Proxies {@link SearchModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(SearchModule instance) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
