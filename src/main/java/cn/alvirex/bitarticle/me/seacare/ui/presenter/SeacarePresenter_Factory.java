/*
 * Builds SeacarePresenter instances. get() constructs one from the model and view providers, then
 * sets five fields through SeacarePresenter_MembersInjector in a fixed order. Each provider is
 * queried once per get() call, so it decides whether instances share objects. create only wraps
 * the providers. newInstance runs the constructor alone and leaves every injected field null.
 */
package cn.alvirex.bitarticle.me.seacare.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.seacare.contract.SeacareContract;
import cn.alvirex.bitarticle.me.seacare.ui.adapter.SeacareAdapter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeacarePresenter_Factory implements Factory<SeacarePresenter> {
  /**
   * The model and view providers feed the constructor; the other five feed field injection.
   */
  private final Provider<SeacareContract.Model> modelProvider;

  private final Provider<SeacareContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<MyCareDate>> caresProvider;

  private final Provider<SeacareAdapter> adapterProvider;

  public SeacarePresenter_Factory(
      Provider<SeacareContract.Model> modelProvider,
      Provider<SeacareContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<MyCareDate>> caresProvider,
      Provider<SeacareAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.caresProvider = caresProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SeacarePresenter get() {
    // The constructor must run first because field injection needs the instance.
    SeacarePresenter instance = new SeacarePresenter(modelProvider.get(), viewProvider.get());
    // The order is error handler, app manager, application, cares and adapter, matching
    // injectMembers in SeacarePresenter_MembersInjector.
    SeacarePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    SeacarePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SeacarePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // cares and adapter come from separate providers, so the presenter and the adapter share a
    // list only if those providers hand out the same list instance.
    SeacarePresenter_MembersInjector.injectCares(instance, caresProvider.get());
    SeacarePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * create stores the providers and queries none of them until get() is called.
   */
  public static SeacarePresenter_Factory create(
      Provider<SeacareContract.Model> modelProvider,
      Provider<SeacareContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<MyCareDate>> caresProvider,
      Provider<SeacareAdapter> adapterProvider) {
    return new SeacarePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        caresProvider,
        adapterProvider);
  }

  /**
   * newInstance leaves rxErrorHandler, cares and adapter null until they are injected, and
   * loadCares needs all three.
   */
  public static SeacarePresenter newInstance(
      SeacareContract.Model model, SeacareContract.View2 rootView) {
    return new SeacarePresenter(model, rootView);
  }
}
