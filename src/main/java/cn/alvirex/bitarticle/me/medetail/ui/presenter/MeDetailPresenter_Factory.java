/*
 * Builds MeDetailPresenter instances for dependency injection. The model and view come from their
 * providers as constructor arguments, and the four field dependencies are then set through the
 * members injector's static setters. Every get() call asks each provider again, so whether
 * instances are shared depends on the providers. newInstance builds a presenter with no field
 * injection.
 */
package cn.alvirex.bitarticle.me.medetail.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.me.medetail.contract.MeDetailContract;
import cn.alvirex.bitarticle.me.medetail.ui.adapter.MeDetailAdapter;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeDetailPresenter_Factory implements Factory<MeDetailPresenter> {
  /**
   * Providers are stored as given; none of them is called until get.
   */
  private final Provider<MeDetailContract.Model> modelProvider;

  private final Provider<MeDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ArticlesMode>> articlesProvider;

  private final Provider<MeDetailAdapter> adapterProvider;

  public MeDetailPresenter_Factory(
      Provider<MeDetailContract.Model> modelProvider,
      Provider<MeDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ArticlesMode>> articlesProvider,
      Provider<MeDetailAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.articlesProvider = articlesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MeDetailPresenter get() {
    // Fields are set after construction, so errorHandler, application, articles and adapter are
    // still null while the constructor runs.
    MeDetailPresenter instance =
        new MeDetailPresenter(modelProvider.get(), viewProvider.get());
    MeDetailPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MeDetailPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    MeDetailPresenter_MembersInjector.setArticles(instance, articlesProvider.get());
    MeDetailPresenter_MembersInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers, the same as calling the constructor.
   */
  public static MeDetailPresenter_Factory create(
      Provider<MeDetailContract.Model> modelProvider,
      Provider<MeDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ArticlesMode>> articlesProvider,
      Provider<MeDetailAdapter> adapterProvider) {
    return new MeDetailPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        articlesProvider,
        adapterProvider);
  }

  /**
   * Leaves all four injected fields null; the caller has to set them before any load or follow
   * call.
   */
  public static MeDetailPresenter newInstance(
      MeDetailContract.Model model, MeDetailContract.View2 rootView) {
    return new MeDetailPresenter(model, rootView);
  }
}
