/*
 * Turns MeModule.provideView into a Provider. Every get returns the view stored in the module, and
 * a null view throws NullPointerException with a message.
 */
package cn.alvirex.bitarticle.me.mine.di;

import cn.alvirex.bitarticle.me.mine.contract.MeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<MeContract.View> {
    private final MeModule meModule;

    public ViewFactory(MeModule meModule) {
        this.meModule = meModule;
    }

    @Override
    public MeContract.View get() {
        return proxyProvideView(meModule);
    }

    public static ViewFactory create(MeModule meModule) {
        return new ViewFactory(meModule);
    }

    public static MeContract.View proxyProvideView(MeModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
