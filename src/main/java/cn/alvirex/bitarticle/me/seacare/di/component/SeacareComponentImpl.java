/*
 * Builds and caches the object graph for SeacareActivity and injects it into the activity. The
 * builder collects a SeacareModule and an AppComponent, the constructor wires every provider once
 * in initialize, and inject pulls instances from those providers into the activity. Module-backed
 * providers are memoized with DoubleCheck, so the activity, the presenter and the adapter share
 * one data list and one adapter per component. The four nested providers instead ask AppComponent
 * anew on each get and reject a null result. Injection can only follow build, which refuses a
 * missing module or AppComponent.
 */
package cn.alvirex.bitarticle.me.seacare.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.seacare.contract.SeacareContract;
import cn.alvirex.bitarticle.me.seacare.di.module.AdapterFactory;
import cn.alvirex.bitarticle.me.seacare.di.module.ContractModelFactory;
import cn.alvirex.bitarticle.me.seacare.di.module.DataFactory;
import cn.alvirex.bitarticle.me.seacare.di.module.LayoutManagerFactory;
import cn.alvirex.bitarticle.me.seacare.di.module.RxPermissionsFactory;
import cn.alvirex.bitarticle.me.seacare.di.module.SeacareModule;
import cn.alvirex.bitarticle.me.seacare.di.module.ViewFactory;
import cn.alvirex.bitarticle.me.seacare.model.entity.SeacareModel;
import cn.alvirex.bitarticle.me.seacare.model.entity.SeacareModelFactory;
import cn.alvirex.bitarticle.me.seacare.ui.activity.SeacareActivity;
import cn.alvirex.bitarticle.me.seacare.ui.activity.SeacareActivityMembersInjector;
import cn.alvirex.bitarticle.me.seacare.ui.adapter.SeacareAdapter;
import cn.alvirex.bitarticle.me.seacare.ui.presenter.SeacarePresenter;
import cn.alvirex.bitarticle.me.seacare.ui.presenter.SeacarePresenter_Factory;

import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeacareComponentImpl implements SeacareComponent {
  /**
   * Bridges AppComponent's repository manager into the graph; SeacareModel is built from it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;
  
  private Provider<SeacareModel> seacareModel;
  
  private Provider<SeacareContract.Model> model;
  
  private Provider<SeacareContract.View2> view;
  
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  
  private AppManagerProvider appManagerProvider;
  
  private ApplicationProvider applicationProvider;
  
  /**
   * One list per component: the adapter, the presenter and the activity's data list field all
   * receive this same instance.
   */
  private Provider<List<MyCareDate>> data;
  
  private Provider<SeacareAdapter> adapter;
  
  private Provider<SeacarePresenter> presenter;
  
  private Provider<RxPermissions> rxPermissions;
  
  private Provider<RecyclerView.LayoutManager> layoutManager;
  
  /**
   * Private so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private SeacareComponentImpl(Builder builder) {
    this.initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Order matters: each provider must be assigned before it is passed to a factory, because create
   * only stores the reference; moving the data line below the adapter line, for example, would
   * hand AdapterFactory a null that fails on the first get. Nothing is constructed here; objects
   * are made lazily when get is first called.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.seacareModel = DoubleCheck.provider(SeacareModelFactory.create(this.repositoryManagerProvider));
    this.model = DoubleCheck.provider(ContractModelFactory.create(builder.seacareModule, this.seacareModel));
    this.view = DoubleCheck.provider(ViewFactory.create(builder.seacareModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.data = DoubleCheck.provider(DataFactory.create(builder.seacareModule));
    this.adapter = DoubleCheck.provider(AdapterFactory.create(builder.seacareModule, this.data));
    // The presenter receives the same memoized data and adapter providers that the activity is
    // injected from, so both sides work on one list and one adapter.
    this.presenter = DoubleCheck.provider(SeacarePresenter_Factory.create(this.model, this.view, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider, this.data, this.adapter));
    this.rxPermissions = DoubleCheck.provider(RxPermissionsFactory.create(builder.seacareModule));
    this.layoutManager = DoubleCheck.provider(LayoutManagerFactory.create(builder.seacareModule));
  }
  
  @Override
  public void inject(SeacareActivity activity) {
    this.injectActivity(activity);
  }
  
  /**
   * Calling presenter.get first builds the model, view, data and adapter chain if it is not yet
   * cached; the later adapter and data gets then return those cached instances. Because each
   * provider is memoized, injecting twice through the same component hands out the same objects
   * again.
   */
  private SeacareActivity injectActivity(SeacareActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
    SeacareActivityMembersInjector.injectRxPermissions(instance, this.rxPermissions.get());
    SeacareActivityMembersInjector.injectLayoutManager(instance, this.layoutManager.get());
    SeacareActivityMembersInjector.injectAdapter(instance, this.adapter.get());
    SeacareActivityMembersInjector.injectDataList(instance, this.data.get());
    return instance;
  }
  
  /**
   * Not memoized: each get calls appComponent.repositoryManager and throws NullPointerException
   * with the message below if it returns null.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;
    
    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return repositoryManager();
    }
    
    public com.jess.arms.integration.IRepositoryManager repositoryManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Same pattern as RepositoryManagerProvider, for the error handler passed to the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;
    
    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public RxErrorHandler get() {
      return rxErrorHandler();
    }
    
    public RxErrorHandler rxErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Same pattern, for the AppManager passed to the presenter.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;
    
    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.integration.AppManager get() {
      return appManager();
    }
    
    public com.jess.arms.integration.AppManager appManager() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Same pattern, for the Application passed to the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;
    
    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public Application get() {
      return application();
    }
    
    public Application application() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Collects the two required inputs; the setters reject null with NullPointerException at once,
   * while a setter that is never called is caught in build.
   */
  public static final class Builder {
    private SeacareModule seacareModule;
    
    private AppComponent appComponent;
    
    private Builder() {
    }
    
    public Builder setSeacareModule(SeacareModule seacareModule) {
      this.seacareModule = Preconditions.checkNotNull(seacareModule);
      return this;
    }
    
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    /**
     * Throws IllegalStateException naming the first missing input, checking the module before
     * AppComponent, so with neither set the message names SeacareModule.
     */
    public SeacareComponent build() {
      if(seacareModule == null) {
        throw new IllegalStateException(SeacareModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SeacareComponentImpl(this);
    }
  }
}
