/*
 * Dagger component for the search screen, wired by hand. initialize builds a graph of providers
 * from SearchModule and from adapters over AppComponent, and inject pulls the presenter,
 * permissions helper, layout manager and adapter from that graph into a SearchActivity. It is
 * created through Builder, which needs both SearchModule and AppComponent before build succeeds.
 * Providers wrapped in DoubleCheck hand out one instance per component, so the presenter and the
 * adapter receive the same article list.
 */
package cn.alvirex.bitarticle.search.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.search.contract.SearchContract;
import cn.alvirex.bitarticle.search.module.ArticlesFactory;
import cn.alvirex.bitarticle.search.module.ContractModelFactory;
import cn.alvirex.bitarticle.search.module.LayoutManagerFactory;
import cn.alvirex.bitarticle.search.module.RxPermissionsFactory;
import cn.alvirex.bitarticle.search.module.SearchAdapterFactory;
import cn.alvirex.bitarticle.search.module.SearchModule;
import cn.alvirex.bitarticle.search.module.ViewFactory;
import cn.alvirex.bitarticle.search.model.SearchModel;
import cn.alvirex.bitarticle.search.model.SearchModel_Factory;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.search.ui.activity.SearchActivity;
import cn.alvirex.bitarticle.search.ui.activity.SearchActivity_MembersInjector;
import cn.alvirex.bitarticle.search.ui.adapter.SearchAdapter;
import cn.alvirex.bitarticle.search.ui.presenter.SearchPresenter;
import cn.alvirex.bitarticle.search.ui.presenter.SearchPresenter_Factory;

import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.SearchContractModel> modelProvider;

  private Provider<SearchContract.SearchContractView> viewProvider;

  private Provider<List<ArticlesMode>> articlesProvider;

  private Provider<SearchAdapter> adapterProvider;

  /**
   * Supplies AppComponent.repositoryManager() to SearchModel_Factory.
   */
  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Memoized presenter, the single instance injected as BaseActivity's mPresenter.
   */
  private Provider<SearchPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it takes as arguments, so moving an assignment
   * above its dependencies would pass null into a factory. Only the module-backed providers are
   * wrapped in DoubleCheck, so the four AppComponent adapters ask the app component again on every
   * get().
   */
  private void initialize(final Builder builder) {

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(imageLoaderProvider));
    this.modelProvider = DoubleCheck.provider(ContractModelFactory.create(builder.searchModule, searchModelProvider));
    this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.searchModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // This list provider is memoized and passed to both the adapter factory and the presenter
    // factory, so both receive the same list instance.
    this.articlesProvider = DoubleCheck.provider(ArticlesFactory.create(builder.searchModule));
    this.adapterProvider = DoubleCheck.provider(SearchAdapterFactory.create(builder.searchModule, articlesProvider));
    this.presenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, articlesProvider, adapterProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(builder.searchModule));
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(builder.searchModule));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  /**
   * Each provider read here is memoized by DoubleCheck, so the adapter injected into the activity
   * is the same instance handed to SearchPresenter_Factory. A second inject through this component
   * reuses every object rather than building new ones.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    SearchActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    SearchActivity_MembersInjector.injectMLayoutManager(instance, layoutManagerProvider.get());
    SearchActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build rejects a missing module or app component with IllegalStateException, because
     * initialize reads both to create its providers.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * A null argument fails here at once through Preconditions.checkNotNull, rather than later at
     * build or injection time.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps the AppComponent and asks it on every get(). A null result raises
   * NullPointerException with the given message instead of being injected.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern, forwarding rxErrorHandler() to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards application() from AppComponent to the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
