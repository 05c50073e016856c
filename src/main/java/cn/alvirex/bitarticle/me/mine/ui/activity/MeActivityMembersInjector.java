/*
 * Dagger members injector for MeActivity: it keeps providers for the presenter and RxPermissions
 * and, in injectMembers, takes one instance from each and writes it into the activity. The
 * presenter goes through the base class's injector into mPresenter, while rxPermissions is
 * assigned directly, since that field is package-private and this class shares its package.
 */
package cn.alvirex.bitarticle.me.mine.ui.activity;

import cn.alvirex.bitarticle.me.mine.ui.presenter.MePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeActivityMembersInjector implements MembersInjector<MeActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MeActivityMembersInjector(Provider<MePresenter> mePresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {

    this.mePresenterProvider = mePresenterProvider;

    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<MeActivity> create(Provider<MePresenter> mePresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {

    return new MeActivityMembersInjector(mePresenterProvider, rxPermissionsProvider);
  }

  /**
   * Each call asks its provider again, so whether instances are shared depends on the providers'
   * scoping.
   */
  @Override
  public void injectMembers(MeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mePresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectRxPermissions(MeActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
