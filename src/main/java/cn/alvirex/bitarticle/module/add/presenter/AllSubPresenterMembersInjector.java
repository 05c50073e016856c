/*
 * Assigns the three injected fields of an existing AllSubPresenter from providers. The static
 * inject methods write the presenter's fields directly, which works because those fields are
 * package-private and this class is in the same package. AllSubPresenterFactory calls the same
 * static methods when it builds a presenter.
 */
package cn.alvirex.bitarticle.module.add.presenter;

import cn.alvirex.bitarticle.module.add.model.entity.AllSubEntity;
import cn.alvirex.bitarticle.module.add.ui.AllSubActivity;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllSubPresenterMembersInjector implements MembersInjector<AllSubPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<List<AllSubEntity.DataBean>> allSubsProvider;
    private final Provider<AllSubActivity.AllSubAdapter> adapterProvider;

    public AllSubPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<List<AllSubEntity.DataBean>> allSubsProvider, Provider<AllSubActivity.AllSubAdapter> adapterProvider) {

        this.errorHandlerProvider = errorHandlerProvider;
        this.allSubsProvider = allSubsProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(AllSubPresenter instance) {
        injectFields(instance);
    }

    public static MembersInjector<AllSubPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<List<AllSubEntity.DataBean>> allSubsProvider, Provider<AllSubActivity.AllSubAdapter> adapterProvider) {
        return new AllSubPresenterMembersInjector(errorHandlerProvider, allSubsProvider, adapterProvider);
    }

    /**
     * Each call pulls a value from every provider, so whether presenters share a list or adapter
     * depends on how those providers are bound.
     */
    public void injectFields(AllSubPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAllSubs(instance, allSubsProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectErrorHandler(AllSubPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Stores the list reference itself, not a copy, so the presenter's later clear and addAll
     * calls act on the list the provider handed over.
     */
    public static void injectAllSubs(AllSubPresenter instance, List<AllSubEntity.DataBean> allSubs) {
        instance.allSubs = allSubs;
    }

    public static void injectAdapter(AllSubPresenter instance, AllSubActivity.AllSubAdapter adapter) {
        instance.adapter = adapter;
    }
}
