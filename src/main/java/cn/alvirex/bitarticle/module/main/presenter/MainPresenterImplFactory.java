/*
 * Builds MainPresenterImpl for Dagger: it holds one Provider per constructor argument and per
 * injected field, and resolves none of them until a presenter is requested. get delegates to
 * createPresenter, which calls the constructor with the model and view, then sets each remaining
 * field through a MainPresenterMembersInjector setter, with one provider.get() per field. Each
 * call therefore builds a new presenter; whether its collaborators are new or shared depends on
 * the providers. newInstance builds through the constructor only, so the injected fields of its
 * result stay unset.
 */
package cn.alvirex.bitarticle.module.main.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.module.main.contract.MainContract;
import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.model.entity.FindJson;
import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;
import cn.alvirex.bitarticle.module.main.ui.Fragment.FindFragment;
import cn.alvirex.bitarticle.module.main.ui.Fragment.MyFollowFragment;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterImplFactory implements Factory<MainPresenterImpl> {
  /**
   * Providers are only stored here; their values are fetched per presenter in createPresenter.
   */
  private final Provider<MainContract.MainModel> modelProvider;
  private final Provider<MainContract.MainView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<FindFragment.HomeAdapter> homeAdapterProvider;
  private final Provider<List<FindEntity.DataBean.ArticlesBean>> findArticlesProvider;
  private final Provider<MyFollowFragment.FollowAdapter> followAdapterProvider;
  private final Provider<List<FollowEntity.DataBean.ArticlesBean>> followArticlesProvider;
  private final Provider<FindJson> findJsonProvider;
  private final Provider<FollowEntity.DataBean> followDataProvider;

  /**
   * Stores the eleven providers without calling any of them.
   */
  public MainPresenterImplFactory(
      Provider<MainContract.MainModel> modelProvider,
      Provider<MainContract.MainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<FindFragment.HomeAdapter> homeAdapterProvider,
      Provider<List<FindEntity.DataBean.ArticlesBean>> findArticlesProvider,
      Provider<MyFollowFragment.FollowAdapter> followAdapterProvider,
      Provider<List<FollowEntity.DataBean.ArticlesBean>> followArticlesProvider,
      Provider<FindJson> findJsonProvider,
      Provider<FollowEntity.DataBean> followDataProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.homeAdapterProvider = homeAdapterProvider;
    this.findArticlesProvider = findArticlesProvider;
    this.followAdapterProvider = followAdapterProvider;
    this.followArticlesProvider = followArticlesProvider;
    this.findJsonProvider = findJsonProvider;
    this.followDataProvider = followDataProvider;
  }

  /**
   * Each call builds a new presenter; this factory keeps no instance.
   */
  @Override
  public MainPresenterImpl get() {
    return createPresenter();
  }

  /**
   * Order matters: the constructor runs first with model and view, and the field setters follow,
   * so the injected fields are still null while the constructor runs; each provider,
   * errorHandlerProvider for example, is called once per presenter.
   */
  public MainPresenterImpl createPresenter() {
    MainPresenterImpl instance = new MainPresenterImpl(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    MainPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.setHomeAdapter(instance, homeAdapterProvider.get());
    MainPresenterMembersInjector.setFindArticles(instance, findArticlesProvider.get());
    MainPresenterMembersInjector.setFollowAdapter(instance, followAdapterProvider.get());
    MainPresenterMembersInjector.setFollowArticles(instance, followArticlesProvider.get());
    MainPresenterMembersInjector.setFindJson(instance, findJsonProvider.get());
    MainPresenterMembersInjector.setFollowData(instance, followDataProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static MainPresenterImplFactory create(
      Provider<MainContract.MainModel> modelProvider,
      Provider<MainContract.MainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<FindFragment.HomeAdapter> homeAdapterProvider,
      Provider<List<FindEntity.DataBean.ArticlesBean>> findArticlesProvider,
      Provider<MyFollowFragment.FollowAdapter> followAdapterProvider,
      Provider<List<FollowEntity.DataBean.ArticlesBean>> followArticlesProvider,
      Provider<FindJson> findJsonProvider,
      Provider<FollowEntity.DataBean> followDataProvider) {
    return new MainPresenterImplFactory(modelProvider, viewProvider, errorHandlerProvider,
        appManagerProvider, applicationProvider, homeAdapterProvider, findArticlesProvider,
        followAdapterProvider, followArticlesProvider, findJsonProvider, followDataProvider);
  }

  /**
   * Skips every setter, so errorHandler, the adapters and the lists are null on the returned
   * presenter until they are set some other way.
   */
  public static MainPresenterImpl newInstance(MainContract.MainModel model, MainContract.MainView rootView) {
    return new MainPresenterImpl(model, rootView);
  }
}
