/*
 * Fills a MyCareActivity's injected fields from five providers. injectMembers casts its argument
 * and delegates to injectFields. injectFields sets the presenter through the base class injector
 * first, then the permission helper, layout manager, adapter and list, calling each provider once
 * per injection. The static inject methods write the activity's fields directly, so those fields
 * must stay non-private and the activity must stay in this package.
 */
package cn.alvirex.bitarticle.me.minecare.ui.activity;

import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.minecare.ui.adapter.MyCareAdapter;
import cn.alvirex.bitarticle.me.minecare.ui.presenter.MyCarePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyCareActivity_MembersInjector implements MembersInjector {

  /**
   * One provider per injected member; get() is called on each only inside injectFields.
   */
  private final Provider<MyCarePresenter> presenterProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  private final Provider<MyCareAdapter> adapterProvider;
  private final Provider<List<MyCareDate>> careDatesProvider;

  public MyCareActivity_MembersInjector(Provider<MyCarePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<MyCareAdapter> adapterProvider,
      Provider<List<MyCareDate>> careDatesProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.careDatesProvider = careDatesProvider;
  }

  /**
   * Factory used in place of the constructor; it takes the providers in the same order.
   */
  public static MembersInjector<MyCareActivity> create(Provider<MyCarePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<MyCareAdapter> adapterProvider,
      Provider<List<MyCareDate>> careDatesProvider) {
    return new MyCareActivity_MembersInjector(presenterProvider, rxPermissionsProvider, layoutManagerProvider, adapterProvider, careDatesProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a MyCareActivity fails here with a ClassCastException.
    injectFields((MyCareActivity) instance);
  }

  public void injectFields(MyCareActivity instance) {
    // The presenter field belongs to BaseActivity, so the base class injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Whatever list this provider returns becomes careList; nothing here ties it to the list the
    // adapter displays.
    injectCareDates(instance, careDatesProvider.get());
  }

  public static void injectRxPermissions(MyCareActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectLayoutManager(MyCareActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.mLayoutManager = layoutManager;
  }

  public static void injectAdapter(MyCareActivity instance, MyCareAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCareDates(MyCareActivity instance, List<MyCareDate> careList) {
    instance.careList = careList;
  }
}
