/*
 * Builds AllSubPresenter for dependency injection in two steps: it constructs the presenter with
 * the model and view, then assigns the error handler, row list and adapter through the static
 * setters of AllSubPresenterMembersInjector. Each get() call builds a new presenter and asks every
 * provider for a value again.
 */
package cn.alvirex.bitarticle.module.add.presenter;

import cn.alvirex.bitarticle.module.add.contract.AllSubContract;
import cn.alvirex.bitarticle.module.add.model.entity.AllSubEntity;
import cn.alvirex.bitarticle.module.add.ui.AllSubActivity;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllSubPresenterFactory implements Factory<AllSubPresenter> {

    private final Provider<AllSubContract.Model> modelProvider;
    private final Provider<AllSubContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<List<AllSubEntity.DataBean>> allSubsProvider;
    private final Provider<AllSubActivity.AllSubAdapter> adapterProvider;

    public AllSubPresenterFactory(Provider<AllSubContract.Model> modelProvider, Provider<AllSubContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<List<AllSubEntity.DataBean>> allSubsProvider, Provider<AllSubActivity.AllSubAdapter> adapterProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.allSubsProvider = allSubsProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public AllSubPresenter get() {
        return newAllSubPresenter();
    }

    public AllSubPresenter newAllSubPresenter() {
        // Fields are assigned only after the constructor returns, so the constructor must not use
        // errorHandler, allSubs or adapter.
        AllSubPresenter allSubPresenter = new AllSubPresenter(modelProvider.get(), viewProvider.get());
        AllSubPresenterMembersInjector.injectErrorHandler(allSubPresenter, errorHandlerProvider.get());
        AllSubPresenterMembersInjector.injectAllSubs(allSubPresenter, allSubsProvider.get());
        AllSubPresenterMembersInjector.injectAdapter(allSubPresenter, adapterProvider.get());
        return allSubPresenter;
    }

    public static AllSubPresenterFactory create(Provider<AllSubContract.Model> modelProvider, Provider<AllSubContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<List<AllSubEntity.DataBean>> allSubsProvider, Provider<AllSubActivity.AllSubAdapter> adapterProvider) {
        return new AllSubPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, allSubsProvider, adapterProvider);
    }

    /**
     * Builds the presenter from the constructor only. The three injected fields stay null until
     * the caller assigns them, for example through AllSubPresenterMembersInjector.injectFields.
     */
    public static AllSubPresenter newInstance(AllSubContract.Model model, AllSubContract.View2 view) {
        return new AllSubPresenter(model, view);
    }
}
