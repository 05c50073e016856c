/*
 * Builds MePresenter from four providers. The constructor arguments come from the model and view
 * providers, and then the error handler and Application are written into the new presenter's
 * fields through MePresenter_MembersInjector. Each get() builds a fresh presenter and calls every
 * provider again, because nothing is cached here.
 */
package cn.alvirex.bitarticle.me.mine.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.me.mine.contract.MeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterFactory implements Factory<MePresenter> {
    private final Provider<MeContract.Model> modelProvider;
    private final Provider<MeContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public MePresenterFactory(Provider<MeContract.Model> modelProvider, Provider<MeContract.View>
            viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application>
                                      applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MePresenter get() {
        return createPresenter();
    }

    public MePresenter createPresenter() {
        // The presenter must be constructed before the injectors run, since they write into the
        // finished object.
        MePresenter presenter = new MePresenter(modelProvider.get(), viewProvider.get());
        MePresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        MePresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        return presenter;
    }

    public static MePresenterFactory create(Provider<MeContract.Model> modelProvider, Provider<MeContract.View>
            viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application>
                                                    applicationProvider) {
        return new MePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * This builds the presenter from constructor arguments only, so its rxErrorHandler and
     * application fields stay null until they are injected separately.
     */
    public static MePresenter newInstance(MeContract.Model model, MeContract.View rootView) {
        return new MePresenter(model, rootView);
    }
}
