/*
 * Fills the dependency fields of a MainPresenterImpl from a fixed set of nine Dagger providers.
 * The providers are captured once, through the constructor or create. Each injectMembers call asks
 * every provider for a value with get() and writes it straight into the matching presenter field
 * through a static setter. Because get() runs on each injection, whether two presenters share an
 * adapter or list depends on how each provider is scoped. The setters are plain field assignments,
 * so they can also fill a presenter's fields one at a time without an instance of this class.
 */
package cn.alvirex.bitarticle.module.main.presenter;

import android.app.Application;

import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.model.entity.FindJson;
import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;
import cn.alvirex.bitarticle.module.main.ui.Fragment.FindFragment;
import cn.alvirex.bitarticle.module.main.ui.Fragment.MyFollowFragment;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's MembersInjector contract, so it is used where an already constructed
 * MainPresenterImpl must be populated rather than built.
 */
public final class MainPresenterMembersInjector implements MembersInjector<MainPresenterImpl>  {
  /**
   * One provider per injected presenter field; all are final, so every injection draws from the
   * same sources.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<AppManager> appManager;
  private final Provider<Application> application;
  private final Provider<FindFragment.HomeAdapter> homeAdapter;
  private final Provider<List<FindEntity.DataBean.ArticlesBean>> findArticles;
  private final Provider<MyFollowFragment.FollowAdapter> followAdapter;
  private final Provider<List<FollowEntity.DataBean.ArticlesBean>> followArticles;
  private final Provider<FindJson> findJson;
  private final Provider<FollowEntity.DataBean> followData;


  public MainPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<FindFragment.HomeAdapter> homeAdapterProvider, Provider<List<FindEntity.DataBean.ArticlesBean>> findArticlesProvider, Provider<MyFollowFragment.FollowAdapter> followAdapterProvider, Provider<List<FollowEntity.DataBean.ArticlesBean>> followArticlesProvider, Provider<FindJson> findJsonProvider, Provider<FollowEntity.DataBean> followDataProvider) {
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.appManager = appManagerProvider;
    this.application = applicationProvider;
    this.homeAdapter = homeAdapterProvider;
    this.findArticles = findArticlesProvider;
    this.followAdapter = followAdapterProvider;
    this.followArticles = followArticlesProvider;
    this.findJson = findJsonProvider;
    this.followData = followDataProvider;
  }

  /**
   * Static factory that only forwards to the constructor and returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MainPresenterImpl> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<FindFragment.HomeAdapter> homeAdapterProvider,
      Provider<List<FindEntity.DataBean.ArticlesBean>> findArticlesProvider,
      Provider<MyFollowFragment.FollowAdapter> followAdapterProvider,
      Provider<List<FollowEntity.DataBean.ArticlesBean>> followArticlesProvider,
      Provider<FindJson> findJsonProvider,
      Provider<FollowEntity.DataBean> followDataProvider) {
    return new MainPresenterMembersInjector(rxErrorHandlerProvider, appManagerProvider, applicationProvider, homeAdapterProvider, findArticlesProvider, followAdapterProvider, followArticlesProvider, findJsonProvider, followDataProvider);
  }

  @Override
  public void injectMembers(MainPresenterImpl instance) {
    // Delegates to injectPresenter, which does the actual field writes.
    injectPresenter(instance);
  }

  /**
   * The setters do no checks, so a null from any provider is stored as is and an exception from
   * get() ends injection partway. Fields are written in declaration order, but no write depends on
   * another.
   */
  public void injectPresenter(MainPresenterImpl instance) {
    setRxErrorHandler(instance, rxErrorHandler.get());
    setAppManager(instance, appManager.get());
    setApplication(instance, application.get());
    setHomeAdapter(instance, homeAdapter.get());
    setFindArticles(instance, findArticles.get());
    setFollowAdapter(instance, followAdapter.get());
    setFollowArticles(instance, followArticles.get());
    setFindJson(instance, findJson.get());
    setFollowData(instance, followData.get());
  }

  public static void setRxErrorHandler(MainPresenterImpl instance, RxErrorHandler rxErrorHandler) {
    // The target field is named errorHandler, unlike the provider, so renaming either side must
    // keep this mapping.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setAppManager(MainPresenterImpl instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(MainPresenterImpl instance, Application application) {
    instance.application = application;
  }

  public static void setHomeAdapter(MainPresenterImpl instance, FindFragment.HomeAdapter homeAdapter) {
    instance.homeAdapter = homeAdapter;
  }

  public static void setFindArticles(MainPresenterImpl instance, List<FindEntity.DataBean.ArticlesBean> findArticles) {
    instance.findArticles = findArticles;
  }

  public static void setFollowAdapter(MainPresenterImpl instance, MyFollowFragment.FollowAdapter followAdapter) {
    instance.followAdapter = followAdapter;
  }

  public static void setFollowArticles(MainPresenterImpl instance, List<FollowEntity.DataBean.ArticlesBean> followArticles) {
    instance.followArticles = followArticles;
  }

  public static void setFindJson(MainPresenterImpl instance, FindJson findJson) {
    instance.findJson = findJson;
  }

  public static void setFollowData(MainPresenterImpl instance, FollowEntity.DataBean followData) {
    instance.followData = followData;
  }
}
