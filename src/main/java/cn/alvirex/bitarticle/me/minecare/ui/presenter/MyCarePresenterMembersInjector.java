/*
 * Fills MyCarePresenter's five injected fields from providers by assigning the package-private
 * fields directly. injectMembers reads each provider once in a fixed order. The static per-field
 * helpers are also what MyCarePresenterFactory calls after constructing the presenter, so the two
 * classes set the same fields in the same order.
 */
package cn.alvirex.bitarticle.me.minecare.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.minecare.ui.adapter.MyCareAdapter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCarePresenterMembersInjector implements MembersInjector<MyCarePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<MyCareDate>> careListProvider;

  private final Provider<MyCareAdapter> adapterProvider;

  public MyCarePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<Application> applicationProvider, 
      Provider<List<MyCareDate>> careListProvider, 
      Provider<MyCareAdapter> adapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.careListProvider = careListProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyCarePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<Application> applicationProvider, 
      Provider<List<MyCareDate>> careListProvider, 
      Provider<MyCareAdapter> adapterProvider) {
    return new MyCarePresenterMembersInjector(
        rxErrorHandlerProvider, 
        appManagerProvider, 
        applicationProvider, 
        careListProvider, 
        adapterProvider);
  }

  @Override
  public void injectMembers(MyCarePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCareList(instance, careListProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * These helpers need the fields to be at least package-visible, which is why the presenter
   * declares them without private.
   */
  public static void injectRxErrorHandler(MyCarePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectAppManager(MyCarePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyCarePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the provider's list reference as it is, so the presenter changes that same list object
   * when it clears and refills it.
   */
  public static void injectCareList(MyCarePresenter instance, List<MyCareDate> careList) {
    instance.careList = careList;
  }

  public static void injectAdapter(MyCarePresenter instance, MyCareAdapter adapter) {
    // Assigned last. Nothing here links the adapter to the list set just before.
    instance.adapter = adapter;
  }
}
