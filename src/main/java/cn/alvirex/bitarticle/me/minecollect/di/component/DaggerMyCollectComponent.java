/*
 * Builds the collection screen's object graph in the form Dagger generates. A Builder takes the
 * screen module and the app-wide AppComponent. initialize then creates one Provider per
 * dependency, and inject fills the activity's presenter, RxPermissions and list fields from them.
 * Providers wrapped in DoubleCheck create their object on the first get and return that same
 * instance afterwards, so every get on datesProvider yields one shared list. The three nested
 * provider classes forward each get to AppComponent and reject a null result.
 */
package cn.alvirex.bitarticle.me.minecollect.di.component;

import android.app.Application;

import cn.alvirex.bitarticle.me.minecollect.contract.MyCollectContract;
import cn.alvirex.bitarticle.me.minecollect.di.module.DatesProvideFactory;
import cn.alvirex.bitarticle.me.minecollect.di.module.ModelProvideFactory;
import cn.alvirex.bitarticle.me.minecollect.di.module.MyCollectModule;
import cn.alvirex.bitarticle.me.minecollect.di.module.RxPermissionsProvideFactory;
import cn.alvirex.bitarticle.me.minecollect.di.module.ViewProvideFactory;
import cn.alvirex.bitarticle.me.minecollect.model.MyCollectModel;
import cn.alvirex.bitarticle.me.minecollect.model.MyCollectModel_Factory;
import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectDate;
import cn.alvirex.bitarticle.me.minecollect.ui.activity.MyCollectActivity;
import cn.alvirex.bitarticle.me.minecollect.ui.activity.MyCollectActivity_MembersInjector;
import cn.alvirex.bitarticle.me.minecollect.ui.presenter.MyCollectPresenter;
import cn.alvirex.bitarticle.me.minecollect.ui.presenter.MyCollectPresenterFactory;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerMyCollectComponent implements MyCollectComponent {
  /**
   * Not cached, but it is only read through the cached model provider, so the repository manager
   * is fetched once in practice.
   */
  private AppManProvider commAppManProvider;

  private Provider<MyCollectModel> myCollectModelProvider;

  private Provider<MyCollectContract.Model> modelProvider;

  private Provider<MyCollectContract.View2> viewProvider;

  private CommErrorHandlerProvider commErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private Provider<List<MyCollectDate>> datesProvider;

  private Provider<MyCollectPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Only reachable through Builder.build, which has already checked that both inputs are present.
   */
  private DaggerMyCollectComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each provider captures the ones created before it. For example,
   * modelProvider wraps myCollectModelProvider, and presenterProvider takes five earlier
   * providers; moving a line above its inputs would hand a null provider to the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.commAppManProvider = new AppManProvider(builder.appComponent);
    // The model is built lazily and once: MyCollectModel_Factory makes a new instance per get, and
    // DoubleCheck keeps the first.
    this.myCollectModelProvider = DoubleCheck.provider(MyCollectModel_Factory.create(commAppManProvider));
    this.modelProvider =
        DoubleCheck.provider(ModelProvideFactory.create(builder.module, myCollectModelProvider));
    this.viewProvider = DoubleCheck.provider(ViewProvideFactory.create(builder.module));
    this.commErrorHandlerProvider = new CommErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.datesProvider = DoubleCheck.provider(DatesProvideFactory.create(builder.module));
    // The presenter receives providers, not values, so nothing here is built until the activity
    // asks for the presenter.
    this.presenterProvider = DoubleCheck.provider(MyCollectPresenterFactory.create(modelProvider,
            viewProvider,
            commErrorHandlerProvider,
            applicationProvider,
            datesProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsProvideFactory.create(builder.module));
  }

  @Override
  public void inject(MyCollectActivity activity) {
    injectMyCollectActivity(activity);
  }

  /**
   * Getting the presenter here triggers the first creation of the model, view, app objects and
   * list. The RxPermissions get then calls the module, which reads the view's Activity, so the
   * view must already be usable at injection time.
   */
  private MyCollectActivity injectMyCollectActivity(MyCollectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    MyCollectActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    MyCollectActivity_MembersInjector.injectCollectList(instance, datesProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyCollectModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input was never set. A null passed to a setter
     * fails earlier, in checkNotNull.
     */
    public MyCollectComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyCollectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCollectComponent(this);
    }

    /**
     * Stores the module that supplies the view, model binding, RxPermissions and list; returns
     * this so calls can be chained.
     */
    public Builder myCollectModule(MyCollectModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get asks AppComponent again; a null from repositoryManager() becomes a
   * NullPointerException with the message below.
   */
  private static class AppManProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the app's shared RxErrorHandler to the presenter factory, asked fresh from
   * AppComponent on each get.
   */
  private static class CommErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    CommErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes the Application from AppComponent so the presenter can be given it; null is rejected
   * the same way.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
