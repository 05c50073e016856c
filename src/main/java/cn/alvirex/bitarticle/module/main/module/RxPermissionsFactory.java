/*
 * Creates an RxPermissions through MainModule.provideRxPermissions(), which builds a new instance
 * from the view's getActivity2() on each call; the component's DoubleCheck wrapper makes it one
 * per component, and a null return raises NullPointerException.
 */
package cn.alvirex.bitarticle.module.main.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final MainModule module;

    public RxPermissionsFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        return getRxPermissions();
    }

    public RxPermissions getRxPermissions() {
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RxPermissionsFactory create(MainModule module) {
        return new RxPermissionsFactory(module);
    }

    /**
     * Static variant for a module already in hand, also creating a new instance on each call.
     */
    public static RxPermissions provideRxPermissions(MainModule instance) {
        return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
