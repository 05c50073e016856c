/*
 * Builds MyCollectPresenter instances for the dependency graph. get takes a model and a view from
 * their providers for the constructor, then sets errorHandler, application and list through the
 * members-injector helpers. Every get call asks each provider again, so whether values are shared
 * depends on the providers. newInstance passes only the constructor arguments and leaves the three
 * injected fields unset.
 */
package cn.alvirex.bitarticle.me.minecollect.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.me.minecollect.contract.MyCollectContract;
import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectDate;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectPresenterFactory implements Factory<MyCollectPresenter> {
  private final Provider<MyCollectContract.Model> modelProvider;

  private final Provider<MyCollectContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<MyCollectDate>> listProvider;

  public MyCollectPresenterFactory(
      Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<MyCollectDate>> listProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MyCollectPresenter get() {
    MyCollectPresenter instance =
        new MyCollectPresenter(modelProvider.get(), viewProvider.get());
    // Field injection has to follow construction because the fields can only be set on an existing
    // instance. The three inject calls are independent of each other's order.
    MyCollectPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyCollectPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyCollectPresenterMembersInjector.injectList(instance, listProvider.get());
    return instance;
  }

  /**
   * create only stores the providers, and nothing is resolved until get is called.
   */
  public static MyCollectPresenterFactory create(
      Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<MyCollectDate>> listProvider) {
    return new MyCollectPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, listProvider);
  }

  public static MyCollectPresenter newInstance(
      MyCollectContract.Model model, MyCollectContract.View2 view) {
    return new MyCollectPresenter(model, view);
  }
}
