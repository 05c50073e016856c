/*
 * Dagger members injector that fills SeacareActivity's @Inject fields from five providers.
 * injectMembers calls get() on each provider once per injection, so whether the activity receives
 * shared or fresh objects depends on how each provider is scoped. The presenter is set through
 * BaseActivity_MembersInjector, while the other four fields are written directly. The static
 * inject methods each set a single field from a value handed in, without any provider.
 */
package cn.alvirex.bitarticle.me.seacare.ui.activity;

import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.seacare.ui.adapter.SeacareAdapter;
import cn.alvirex.bitarticle.me.seacare.ui.presenter.SeacarePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SeacareActivityMembersInjector implements MembersInjector<SeacareActivity> {
  /**
   * Providers are kept unresolved; none is read until injectMembers runs.
   */
  private final Provider<SeacarePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<SeacareAdapter> adapterProvider;

  private final Provider<List<MyCareDate>> dataListProvider;

  public SeacareActivityMembersInjector(
      Provider<SeacarePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<SeacareAdapter> adapterProvider,
      Provider<List<MyCareDate>> dataListProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dataListProvider = dataListProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SeacareActivity> create(
      Provider<SeacarePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<SeacareAdapter> adapterProvider,
      Provider<List<MyCareDate>> dataListProvider) {
    return new SeacareActivityMembersInjector(
        presenterProvider,
        rxPermissionsProvider,
        layoutManagerProvider,
        adapterProvider,
        dataListProvider);
  }

  @Override
  public void injectMembers(SeacareActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector, while the other fields are plain
    // assignments.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Direct field writes, so these activity fields must stay visible to this package and must not
    // be private.
    instance.rxPermissions = rxPermissionsProvider.get();
    instance.mLayoutManager = layoutManagerProvider.get();
    instance.adapter = adapterProvider.get();
    instance.careDataList = dataListProvider.get();
  }

  /**
   * Sets one field from a ready value, bypassing the providers, as do the three methods below.
   */
  public static void injectRxPermissions(
      SeacareActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectLayoutManager(
      SeacareActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.mLayoutManager = layoutManager;
  }

  public static void injectAdapter(
      SeacareActivity instance, SeacareAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDataList(
      SeacareActivity instance, List<MyCareDate> dataList) {
    instance.careDataList = dataList;
  }
}
