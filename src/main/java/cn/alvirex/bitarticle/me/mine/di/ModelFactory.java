/*
 * Turns MeModule.provideModel into a Provider. Each get fetches a MeModel from the given provider
 * and passes it through the module method. A null result throws NullPointerException with the
 * given message instead of reaching the presenter.
 */
package cn.alvirex.bitarticle.me.mine.di;

import cn.alvirex.bitarticle.me.mine.contract.MeContract;
import cn.alvirex.bitarticle.me.mine.module.MeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelFactory implements Factory<MeContract.Model> {
    private final MeModule meModule;
    private final Provider<MeModel> meModelProvider;

    public ModelFactory(MeModule meModule, Provider<MeModel> meModelProvider) {
        this.meModule = meModule;
        this.meModelProvider = meModelProvider;
    }

    @Override
    public MeContract.Model get() {
        // The MeModel is asked for anew on each call. In DaggerMeComponent that provider is
        // DoubleCheck-wrapped, so the same MeModel comes back each time.
        return proxyProvideModel(meModule, meModelProvider.get());
    }

    public static ModelFactory create(MeModule meModule, Provider<MeModel> meModelProvider) {
        return new ModelFactory(meModule, meModelProvider);
    }

    public static MeContract.Model proxyProvideModel(MeModule instance, MeModel model) {
        return Preconditions.checkNotNull(
                instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
