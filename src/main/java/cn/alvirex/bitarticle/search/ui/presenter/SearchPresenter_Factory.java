/*
 * Builds SearchPresenter for Dagger. get() creates the presenter with a model and a view, then
 * fills its five @Inject fields through the static setters of SearchPresenter_MembersInjector. The
 * presenter is therefore fully populated before it is returned. Each get call reads every provider
 * again; whether that yields new or shared objects depends on how each provider is scoped.
 */
package cn.alvirex.bitarticle.search.ui.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.search.contract.SearchContract;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.search.ui.adapter.SearchAdapter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps one provider per constructor argument and per injected field, seven in all, and reads none
 * of them until get is called.
 */
public final class SearchPresenter_Factory implements Factory {
  private final Provider<SearchContract.SearchContractModel> modelProvider;

  private final Provider<SearchContract.SearchContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ArticlesMode>> articlesProvider;

  private final Provider<SearchAdapter> adapterProvider;

  public SearchPresenter_Factory(
      Provider<SearchContract.SearchContractModel> modelProvider,
      Provider<SearchContract.SearchContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ArticlesMode>> articlesProvider,
      Provider<SearchAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.articlesProvider = articlesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SearchPresenter get() {
    // The instance must exist before field injection can assign to it. The fields are then set in
    // the same order injectMembers uses: errorHandler, appManager, application, articles, adapter.
    SearchPresenter instance =
        new SearchPresenter(modelProvider.get(), viewProvider.get());
    SearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresenter_MembersInjector.injectArticles(instance, articlesProvider.get());
    SearchPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public static SearchPresenter_Factory create(
      Provider<SearchContract.SearchContractModel> modelProvider,
      Provider<SearchContract.SearchContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ArticlesMode>> articlesProvider,
      Provider<SearchAdapter> adapterProvider) {
    return new SearchPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        articlesProvider,
        adapterProvider);
  }

  /**
   * Builds a presenter without field injection. Its adapter, articles, errorHandler, appManager
   * and application stay null until something such as SearchPresenter_MembersInjector sets them.
   */
  public static SearchPresenter newSearchPresenter(
      SearchContract.SearchContractModel model, SearchContract.SearchContractView rootView) {
    return new SearchPresenter(model, rootView);
  }
}
