/*
 * Builds MyCarePresenter for dependency injection: it passes the model and view to the
 * constructor, then sets the five injected fields through the static helpers of
 * MyCarePresenterMembersInjector. Each get() reads every provider again, so whether the presenter
 * shares instances with other objects depends on how those providers are scoped.
 */
package cn.alvirex.bitarticle.me.minecare.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.me.minecare.contract.MyCareContract;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.minecare.ui.adapter.MyCareAdapter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCarePresenterFactory implements Factory<MyCarePresenter> {
  /**
   * Providers for the two constructor arguments. The five that follow feed field injection.
   */
  private final Provider<MyCareContract.Model> model;

  private final Provider<MyCareContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<MyCareDate>> careListProvider;

  private final Provider<MyCareAdapter> adapterProvider;

  public MyCarePresenterFactory(
      Provider<MyCareContract.Model> model, 
      Provider<MyCareContract.View2> view, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<Application> applicationProvider, 
      Provider<List<MyCareDate>> careListProvider, 
      Provider<MyCareAdapter> adapterProvider) {
    this.model = model;
    this.view = view;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.careListProvider = careListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MyCarePresenter get() {
    MyCarePresenter instance =
        new MyCarePresenter(model.get(), view.get());
    MyCarePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyCarePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MyCarePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The list and the adapter come from separate providers. Whether they share one list is
    // decided by those providers.
    MyCarePresenterMembersInjector.injectCareList(instance, careListProvider.get());
    MyCarePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that just wraps the providers, without reading any of them yet.
   */
  public static MyCarePresenterFactory create(
      Provider<MyCareContract.Model> model, 
      Provider<MyCareContract.View2> view, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<Application> applicationProvider, 
      Provider<List<MyCareDate>> careListProvider, 
      Provider<MyCareAdapter> adapterProvider) {
    return new MyCarePresenterFactory(
        model, 
        view, 
        rxErrorHandlerProvider, 
        appManagerProvider, 
        applicationProvider, 
        careListProvider, 
        adapterProvider);
  }

  /**
   * Builds a presenter without field injection, so its five injected fields stay null until a
   * members injector fills them.
   */
  public static MyCarePresenter newMyCarePresenter(MyCareContract.Model model, MyCareContract.View2 view) {
    return new MyCarePresenter(model, view);
  }
}
