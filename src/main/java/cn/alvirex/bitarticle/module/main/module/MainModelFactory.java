/*
 * Binds the MainContract.MainModel interface by passing the MainModelImpl from mainModelProvider
 * through MainModule.provideMainModel, which returns it unchanged; the result is null-checked,
 * raising NullPointerException on null.
 */
package cn.alvirex.bitarticle.module.main.module;

import cn.alvirex.bitarticle.module.main.contract.MainContract;
import cn.alvirex.bitarticle.module.main.model.MainModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainContract.MainModel> {
    private final MainModule module;
    private final Provider<MainModelImpl> mainModelProvider;

    public MainModelFactory(MainModule module, Provider<MainModelImpl> mainModelProvider) {
        this.module = module;
        this.mainModelProvider = mainModelProvider;
    }

    @Override
    public MainContract.MainModel get() {
        return getMainModel();
    }

    public MainContract.MainModel getMainModel() {
        // The impl is fetched on each call; the component memoizes both this factory and
        // mainModelProvider, so the interface binding and the impl end up as one object.
        return Preconditions.checkNotNull(module.provideMainModel(mainModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainModelFactory create(MainModule module, Provider<MainModelImpl> mainModelProvider) {
        return new MainModelFactory(module, mainModelProvider);
    }

    public static MainContract.MainModel provideMainModel(MainModule instance, MainModelImpl model) {
        return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
