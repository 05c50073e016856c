/*
 * Fills the injectable fields of MeDetailActivity for Dagger. It holds one Provider per
 * dependency, and injectMembers asks each provider for a value and assigns it. The presenter goes
 * first through BaseActivity's injector, followed by permissions, adapter, layout manager and
 * article list. The static inject methods write straight to the fields, so those fields in the
 * activity must stay visible to this package. create() only wraps the five providers in a new
 * injector.
 */
package cn.alvirex.bitarticle.me.medetail.ui.activity;

import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.me.medetail.ui.adapter.MeDetailAdapter;
import cn.alvirex.bitarticle.me.medetail.ui.presenter.MeDetailPresenter;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MeDetailActivity_MembersInjector implements MembersInjector<MeDetailActivity> {
  /**
   * Each provider is queried once per injectMembers call, so whether instances are shared depends
   * on how the component scopes them.
   */
  private final Provider<MeDetailPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<MeDetailAdapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<List<ArticlesMode>> articlesProvider;

  /**
   * The providers are kept as given, and nothing is resolved until injectMembers runs.
   */
  public MeDetailActivity_MembersInjector(Provider<MeDetailPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<MeDetailAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<ArticlesMode>> articlesProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.articlesProvider = articlesProvider;
  }

  public static MembersInjector<MeDetailActivity> create(
      Provider<MeDetailPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<MeDetailAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<ArticlesMode>> articlesProvider) {
    return new MeDetailActivity_MembersInjector(presenterProvider, rxPermissionsProvider, adapterProvider, layoutManagerProvider, articlesProvider);
  }

  @Override
  public void injectMembers(MeDetailActivity instance) {
    // mPresenter is declared on BaseActivity, so it is injected through that class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectArticles(instance, articlesProvider.get());
  }

  public static void injectRxPermissions(MeDetailActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectAdapter(MeDetailActivity instance, MeDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(MeDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectArticles(MeDetailActivity instance,
      List<ArticlesMode> articles) {
    instance.articles = articles;
  }
}
