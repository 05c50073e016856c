/*
 * Fills the injected fields of AllSubActivity from three providers. injectMembers gets a value
 * from each provider in turn and assigns it: the presenter through BaseActivity's own injector,
 * then RxPermissions, then the adapter. The static inject methods each set a single field and can
 * be called on their own.
 */
package cn.alvirex.bitarticle.module.add.ui;

import cn.alvirex.bitarticle.module.add.presenter.AllSubPresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllSubActivity_MembersInjector
    implements MembersInjector<AllSubActivity> {
  /**
   * Providers are held here instead of values, so each injectMembers call asks them again, and the
   * binding decides whether that returns a new or a shared instance.
   */
  private final Provider<AllSubPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AllSubActivity.AllSubAdapter> adapterProvider;

  public AllSubActivity_MembersInjector(
      Provider<AllSubPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<AllSubActivity.AllSubAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AllSubActivity> create(
      Provider<AllSubPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<AllSubActivity.AllSubAdapter> adapterProvider) {
    // Does the same as calling the constructor, with the same three providers.
    return new AllSubActivity_MembersInjector(
        presenterProvider, rxPermissionsProvider, adapterProvider);}

  @Override
  public void injectMembers(AllSubActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectRxPermissions(
      AllSubActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectAdapter(
      AllSubActivity instance, AllSubActivity.AllSubAdapter adapter) {
    instance.adapter = adapter;
  }
}
