/*
 * Fills FindFragment's @Inject members from four Dagger providers. create wraps the providers, and
 * injectMembers calls each provider's get once per call. It hands the results on in a fixed order:
 * presenter, adapter, RxPermissions, then the articles list. The presenter goes through
 * BaseFragment's own injector. The static helpers assign FindFragment's package-visible fields
 * directly, which needs this class to be in the same package.
 */
package cn.alvirex.bitarticle.module.main.ui.Fragment;

import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.presenter.MainPresenterImpl;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FindFragmentMembersInjector implements MembersInjector<FindFragment> {
  private final Provider<MainPresenterImpl> mainPresenterProvider;

  private final Provider<FindFragment.HomeAdapter> adapterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<List<FindEntity.DataBean.ArticlesBean>> articlesProvider;

  public FindFragmentMembersInjector(
      Provider<MainPresenterImpl> mainPresenterProvider,
      Provider<FindFragment.HomeAdapter> adapterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<List<FindEntity.DataBean.ArticlesBean>> articlesProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.articlesProvider = articlesProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FindFragment> create(
      Provider<MainPresenterImpl> mainPresenterProvider,
      Provider<FindFragment.HomeAdapter> adapterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<List<FindEntity.DataBean.ArticlesBean>> articlesProvider) {
    return new FindFragmentMembersInjector(mainPresenterProvider, adapterProvider, rxPermissionsProvider, articlesProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    // The presenter is passed to com.jess.arms.base.BaseFragment_MembersInjector.a instead of being assigned to a field of
    // FindFragment.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectArticles(instance, articlesProvider.get());
  }

  /**
   * Each inject helper writes one field directly with no null check, so a provider that returns
   * null leaves that field null.
   */
  public static void injectAdapter(FindFragment instance, FindFragment.HomeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRxPermissions(FindFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectArticles(FindFragment instance, List<FindEntity.DataBean.ArticlesBean> articles) {
    instance.articles = articles;
  }
}
