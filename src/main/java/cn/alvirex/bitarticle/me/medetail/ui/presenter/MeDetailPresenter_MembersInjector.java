/*
 * Fills the four injected fields of a MeDetailPresenter that already exists. injectMembers takes
 * one value from each provider and hands it to a static setter. The setters write the presenter's
 * package-private fields directly, which is why this class lives in the presenter's package. The
 * factory calls the same setters after building an instance.
 */
package cn.alvirex.bitarticle.me.medetail.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.me.medetail.ui.adapter.MeDetailAdapter;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeDetailPresenter_MembersInjector implements MembersInjector<MeDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ArticlesMode>> articlesProvider;

  private final Provider<MeDetailAdapter> adapterProvider;

  public MeDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ArticlesMode>> articlesProvider,
      Provider<MeDetailAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.articlesProvider = articlesProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MeDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ArticlesMode>> articlesProvider,
      Provider<MeDetailAdapter> adapterProvider) {
    return new MeDetailPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, articlesProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MeDetailPresenter instance) {
    // Sets errorHandler, application, articles and then adapter, calling each provider once per
    // injection.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setArticles(instance, articlesProvider.get());
    setAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the factory can use it without an injector instance; it overwrites the field with
   * no null check.
   */
  public static void setErrorHandler(
      MeDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MeDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the list reference itself, so the presenter's later clear and addAll calls change the
   * provided list object.
   */
  public static void setArticles(MeDetailPresenter instance, List<ArticlesMode> articles) {
    instance.articles = articles;
  }

  public static void setAdapter(MeDetailPresenter instance, MeDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
