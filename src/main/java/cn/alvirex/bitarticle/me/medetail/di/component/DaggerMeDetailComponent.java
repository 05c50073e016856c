/*
 * Builds the object graph for MeDetailActivity from a MeDetailModule and an AppComponent. The
 * Builder collects both inputs, the constructor wires the providers in initialize, and inject
 * pushes the presenter, permissions helper, adapter, layout manager and article list into the
 * Activity. Each module-provided object is wrapped in DoubleCheck, so it is created once per
 * component instance and then shared. In particular, the same article list reaches the adapter,
 * the presenter and the Activity. The three nested providers forward to the AppComponent on every
 * get, with no caching.
 */
package cn.alvirex.bitarticle.me.medetail.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.me.medetail.contract.MeDetailContract;
import cn.alvirex.bitarticle.me.medetail.di.module.AdapterFactory;
import cn.alvirex.bitarticle.me.medetail.di.module.ArticlesListFactory;
import cn.alvirex.bitarticle.me.medetail.di.module.LayoutManagerFactory;
import cn.alvirex.bitarticle.me.medetail.di.module.MeDetailModule;
import cn.alvirex.bitarticle.me.medetail.di.module.ModelFactory;
import cn.alvirex.bitarticle.me.medetail.di.module.RxPermissionsFactory;
import cn.alvirex.bitarticle.me.medetail.di.module.ViewFactory;
import cn.alvirex.bitarticle.me.medetail.model.MeDetailModel;
import cn.alvirex.bitarticle.me.medetail.model.MeDetailModel_Factory;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity_MembersInjector;
import cn.alvirex.bitarticle.me.medetail.ui.adapter.MeDetailAdapter;
import cn.alvirex.bitarticle.me.medetail.ui.presenter.MeDetailPresenter;
import cn.alvirex.bitarticle.me.medetail.ui.presenter.MeDetailPresenter_Factory;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMeDetailComponent implements MeDetailComponent {
  private ApplicationProvider applicationProvider;

  /**
   * This list instance is cached, and the adapter, the presenter and the Activity all receive it,
   * so items added through one of them are visible to the others.
   */
  private Provider<List<ArticlesMode>> articlesListProvider;

  private Provider<MeDetailAdapter> adapterProvider;

  private Provider<MeDetailPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<MeDetailContract.View2> contractViewProvider;

  private Provider<MeDetailContract.Model> contractModelProvider;

  private Provider<MeDetailModel> meDetailModelProvider;

  /**
   * This provider, like the application and error-handler providers, is not wrapped in
   * DoubleCheck, so every get goes back to the AppComponent.
   */
  private AppManagerProvider appManagerProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private DaggerMeDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider must exist before any factory that takes it. For
   * example, the article list is built before the adapter, and both before the presenter. If a
   * still-null field were passed, the failure would only show up when get is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck.provider calls the wrapped factory on the first get and returns that same object
    // on every later get.
    this.meDetailModelProvider =
        DoubleCheck.provider(
            MeDetailModel_Factory.create(
                appManagerProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            ModelFactory.create(builder.meDetailModule, meDetailModelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(ViewFactory.create(builder.meDetailModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.articlesListProvider =
        DoubleCheck.provider(ArticlesListFactory.create(builder.meDetailModule));
    this.adapterProvider =
        DoubleCheck.provider(AdapterFactory.create(builder.meDetailModule, articlesListProvider));
    // The presenter is given the cached list and adapter providers, so it works on the same
    // instances that are injected into the Activity.
    this.presenterProvider =
        DoubleCheck.provider(
            MeDetailPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                articlesListProvider,
                adapterProvider));
    // Both of these providers call view.getActivity() when they are first requested, which happens
    // during inject and not here.
    this.rxPermissionsProvider =
        DoubleCheck.provider(RxPermissionsFactory.create(builder.meDetailModule));
    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerFactory.create(builder.meDetailModule));
  }

  @Override
  public void inject(MeDetailActivity activity) {
    injectMeDetailActivity(activity);
  }

  /**
   * Because every provider used here is cached, calling inject again on this component hands out
   * the same instances, not new ones.
   */
  private MeDetailActivity injectMeDetailActivity(MeDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    MeDetailActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    MeDetailActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    MeDetailActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    MeDetailActivity_MembersInjector.injectArticles(instance, articlesListProvider.get());
    return instance;
  }

  public static final class Builder {
    private MeDetailModule meDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one throws IllegalStateException naming its class, so
     * the failure happens here and not later during injection.
     */
    public MeDetailComponent build() {
      if (meDetailModule == null) {
        throw new IllegalStateException(MeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeDetailComponent(this);
    }

    /**
     * Passing null throws at once from checkNotNull instead of being stored.
     */
    public Builder meDetailModule(MeDetailModule meDetailModule) {
      this.meDetailModule = Preconditions.checkNotNull(meDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. A null result throws with the message
   * below instead of reaching the model.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
