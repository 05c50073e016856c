/*
 * Each get builds a new MeModel from a freshly fetched repository manager. It does not keep a
 * single instance itself; that comes from the DoubleCheck wrapper in DaggerMeComponent.
 */
package cn.alvirex.bitarticle.me.mine.module;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeModelFactory implements Factory<MeModel> {
    private final Provider<IRepositoryManager> appManagerProvider;

    public MeModelFactory(Provider<IRepositoryManager> appManagerProvider) {
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MeModel get() {
        return new MeModel(appManagerProvider.get());
    }

    public static MeModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
        return new MeModelFactory(appManagerProvider);
    }
}
