/*
 * Supplies the view held by MainModule; since the module returns its stored field, every get()
 * gives the same object, and a module built with a null view makes get() throw
 * NullPointerException.
 */
package cn.alvirex.bitarticle.module.main.module;

import cn.alvirex.bitarticle.module.main.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<MainContract.MainView> {
    private final MainModule module;

    public MainViewFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public MainContract.MainView get() {
        return getView();
    }

    public MainContract.MainView getView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainViewFactory create(MainModule module) {
        return new MainViewFactory(module);
    }

    /**
     * Static form of the same null-checked read for a given module.
     */
    public static MainContract.MainView provideView(MainModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
