package cn.alvirex.bitarticle.me.mine.ui.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_MembersInjector implements MembersInjector<MePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public MePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(MePresenter instance) {
        injectFields(instance);
    }

    public static MembersInjector<MePresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider) {
        return new MePresenter_MembersInjector(errorHandlerProvider, applicationProvider);
    }

    /**
     * Injects the {@code rxErrorHandler} and {@code application} properties of {@code instance}.
     */
    public void injectFields(MePresenter instance) {
        // Each call reads the providers again, so a non-caching provider yields fresh objects per
        // injection.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Injects the given {@code rxErrorHandler} into the {@code rxErrorHandler} property of
     * {@code instance}.
     */
    public static void injectErrorHandler(MePresenter instance, RxErrorHandler rxErrorHandler) {
        // Static so the factory can inject a value it already holds, without a provider.
        instance.rxErrorHandler = rxErrorHandler;
    }

    /**
     * Injects the given {@code application} into the {@code application} property of {@code
     * instance}.
     */
    public static void injectApplication(MePresenter instance, Application application) {
        instance.application = application;
    }
}
