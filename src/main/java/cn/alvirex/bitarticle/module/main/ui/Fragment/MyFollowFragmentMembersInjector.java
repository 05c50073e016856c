/*
 * Fills MyFollowFragment's @Inject members from five Dagger providers. create wraps the providers,
 * and injectMembers calls each provider's get once per call. It assigns the results in a fixed
 * order: presenter, RxPermissions, adapter, follow data, then the articles list. The presenter
 * goes through BaseFragment's own injector. The static helpers write the fragment's
 * package-visible fields directly, which needs this class to be in the same package as
 * MyFollowFragment.
 */
package cn.alvirex.bitarticle.module.main.ui.Fragment;

import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;
import cn.alvirex.bitarticle.module.main.presenter.MainPresenterImpl;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyFollowFragmentMembersInjector implements MembersInjector<MyFollowFragment> {
  private final Provider<MainPresenterImpl> mainPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<MyFollowFragment.FollowAdapter> adapterProvider;

  /**
   * Supplies the FollowEntity.DataBean assigned to the fragment's followData field.
   */
  private final Provider<FollowEntity.DataBean> followDataProvider;

  private final Provider<List<FollowEntity.DataBean.ArticlesBean>> articlesProvider;

  /**
   * The constructor takes the providers in the same order as create; injectMembers reads them in
   * that order.
   */
  public MyFollowFragmentMembersInjector(
      Provider<MainPresenterImpl> mainPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<MyFollowFragment.FollowAdapter> adapterProvider,
      Provider<FollowEntity.DataBean> followDataProvider,
      Provider<List<FollowEntity.DataBean.ArticlesBean>> articlesProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.adapterProvider = adapterProvider;
    this.followDataProvider = followDataProvider;
    this.articlesProvider = articlesProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MyFollowFragment> create(
      Provider<MainPresenterImpl> mainPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<MyFollowFragment.FollowAdapter> adapterProvider,
      Provider<FollowEntity.DataBean> followDataProvider,
      Provider<List<FollowEntity.DataBean.ArticlesBean>> articlesProvider) {
    return new MyFollowFragmentMembersInjector(mainPresenterProvider, rxPermissionsProvider, adapterProvider, followDataProvider, articlesProvider);
  }

  @Override
  public void injectMembers(MyFollowFragment instance) {
    // The presenter is passed to com.jess.arms.base.BaseFragment_MembersInjector.a rather than assigned to a field of
    // MyFollowFragment. Every provider is asked again on each call.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFollowData(instance, followDataProvider.get());
    injectArticles(instance, articlesProvider.get());
  }

  /**
   * Each inject helper writes one field directly with no null check, so a provider that returns
   * null leaves that field null.
   */
  public static void injectRxPermissions(MyFollowFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectAdapter(MyFollowFragment instance, MyFollowFragment.FollowAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFollowData(MyFollowFragment instance, FollowEntity.DataBean followData) {
    instance.followData = followData;
  }

  public static void injectArticles(MyFollowFragment instance,
      List<FollowEntity.DataBean.ArticlesBean> articles) {
    instance.articles = articles;
  }
}
