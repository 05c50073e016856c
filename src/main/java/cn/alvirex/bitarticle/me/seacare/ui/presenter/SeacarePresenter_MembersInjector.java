/*
 * Assigns SeacarePresenter's five @Inject fields from providers. injectMembers fetches one value
 * from each provider in a fixed order. Each static inject method writes a single field.
 * SeacarePresenter_Factory calls those static methods directly after constructing the presenter.
 */
package cn.alvirex.bitarticle.me.seacare.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.seacare.ui.adapter.SeacareAdapter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeacarePresenter_MembersInjector implements MembersInjector<SeacarePresenter> {
  /**
   * These five providers match the presenter's field-injected dependencies; the model and view
   * come through the constructor instead.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<MyCareDate>> caresProvider;

  private final Provider<SeacareAdapter> adapterProvider;

  public SeacarePresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<MyCareDate>> caresProvider,
      Provider<SeacareAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.caresProvider = caresProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * create only stores the providers; none is queried until injectMembers runs.
   */
  public static MembersInjector<SeacarePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<MyCareDate>> caresProvider,
      Provider<SeacareAdapter> adapterProvider) {
    return new SeacarePresenter_MembersInjector(
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        caresProvider,
        adapterProvider);
  }

  /**
   * Each call queries every provider once, so running it again can replace the fields with new
   * objects.
   */
  @Override
  public void injectMembers(SeacarePresenter instance) {
    injectRxErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCares(instance, caresProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The static setters let the factory inject fields without building an injector instance.
   */
  public static void injectRxErrorHandler(
      SeacarePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectAppManager(
      SeacarePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(
      SeacarePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * These are direct writes to package-private fields, so the injector must stay in the
   * presenter's package for the assignments to compile.
   */
  public static void injectCares(
      SeacarePresenter instance, List<MyCareDate> cares) {
    instance.cares = cares;
  }

  public static void injectAdapter(
      SeacarePresenter instance, SeacareAdapter adapter) {
    // The adapter set here is the one loadCares notifies after refilling cares.
    instance.adapter = adapter;
  }
}
