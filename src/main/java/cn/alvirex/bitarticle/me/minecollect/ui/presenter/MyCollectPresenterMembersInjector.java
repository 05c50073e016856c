/*
 * Sets MyCollectPresenter's three @Inject fields. injectMembers takes one value from each provider
 * and assigns it straight to the field, which needs those fields to be non-private and the classes
 * to share a package. The static inject methods each assign one given value, and the factory uses
 * them right after construction.
 */
package cn.alvirex.bitarticle.me.minecollect.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectDate;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectPresenterMembersInjector implements MembersInjector<MyCollectPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<MyCollectDate>> listProvider;

  public MyCollectPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<MyCollectDate>> listProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
  }

  public static MembersInjector<MyCollectPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<MyCollectDate>> listProvider) {
    return new MyCollectPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, listProvider);
  }

  @Override
  public void injectMembers(MyCollectPresenter instance) {
    // Each injectMembers call fetches fresh values, so calling it again on a live presenter
    // replaces the list reference that loadList fills.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.list = listProvider.get();
  }

  /**
   * Assigns the value directly without a null check, so passing null leaves the presenter with no
   * error handler for its subscribers.
   */
  public static void injectErrorHandler(
      MyCollectPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      MyCollectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectList(
      MyCollectPresenter instance, List<MyCollectDate> list) {
    instance.list = list;
  }
}
