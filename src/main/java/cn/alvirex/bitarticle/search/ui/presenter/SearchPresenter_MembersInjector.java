/*
 * Assigns SearchPresenter's five @Inject fields from providers. injectMembers reads each provider
 * once and hands the value to a static setter. SearchPresenter_Factory also calls these setters
 * directly, right after construction. The setters write the fields directly, and they can only
 * reach them because they share the presenter's package.
 */
package cn.alvirex.bitarticle.search.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.search.ui.adapter.SearchAdapter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the providers for the fields only; constructor arguments are supplied by
 * SearchPresenter_Factory, not here.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ArticlesMode>> articlesProvider;

  private final Provider<SearchAdapter> adapterProvider;

  public SearchPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ArticlesMode>> articlesProvider,
      Provider<SearchAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.articlesProvider = articlesProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static MembersInjector<SearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ArticlesMode>> articlesProvider,
      Provider<SearchAdapter> adapterProvider) {
    return new SearchPresenter_MembersInjector(
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        articlesProvider,
        adapterProvider);
  }

  /**
   * Fetches each dependency once per call and overwrites whatever the fields held before,
   * including values nulled by onDestroy.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectArticles(instance, articlesProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Each setter is a single field assignment with no null check, so a null from a provider ends up
   * in the field.
   */
  public static void injectErrorHandler(
      SearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(SearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectArticles(SearchPresenter instance, List<ArticlesMode> articles) {
    instance.articles = articles;
  }

  public static void injectAdapter(SearchPresenter instance, SearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
