/*
 * Dagger MembersInjector for SearchActivity. It holds four Providers and, on injectMembers, pulls
 * one value from each and writes it into the activity in a fixed order: presenter, RxPermissions,
 * layout manager, then adapter. The static inject helpers assign fields directly, so those fields
 * on SearchActivity cannot be private.
 */
package cn.alvirex.bitarticle.search.ui.activity;

import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.search.ui.adapter.SearchAdapter;
import cn.alvirex.bitarticle.search.ui.presenter.SearchPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Each provider is asked once per injection, and whether it hands back a shared or a new object
   * depends on how it was bound.
   */
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<SearchAdapter> adapterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> presenterProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<SearchAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> presenterProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<SearchAdapter> adapterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider, rxPermissionsProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // All the work happens in injectFields, so both entry points behave the same way.
    injectFields(instance);
  }

  public void injectFields(SearchActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector instead of a direct field assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The fields are set in this order. When this method returns, all four are non-null unless a
    // provider returned null.
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectMLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This helper can also be called alone to replace one field, for example with a test double.
   */
  public static void injectRxPermissions(SearchActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectMLayoutManager(SearchActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * The parameter is named adapter, but the field it writes is searchAdapter.
   */
  public static void injectAdapter(SearchActivity instance, SearchAdapter adapter) {
    instance.searchAdapter = adapter;
  }
}
