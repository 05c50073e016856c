/*
 * Turns MeModule.provideRxPermissions into a Provider. A null result throws NullPointerException
 * with a message.
 */
package cn.alvirex.bitarticle.me.mine.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final MeModule meModule;

    public RxPermissionsFactory(MeModule meModule) {
        this.meModule = meModule;
    }

    @Override
    public RxPermissions get() {
        return proxyProvideRxPermissions(meModule);
    }

    public static RxPermissionsFactory create(MeModule meModule) {
        return new RxPermissionsFactory(meModule);
    }

    /**
     * Each call makes a fresh RxPermissions. Only the component's DoubleCheck wrapper limits it to
     * one per component.
     */
    public static RxPermissions proxyProvideRxPermissions(MeModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
