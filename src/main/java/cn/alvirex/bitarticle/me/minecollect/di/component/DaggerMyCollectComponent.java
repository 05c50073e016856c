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

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.b;
import com.jess.arms.integration.f;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Preconditions;
import dagger.internal.d;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerMyCollectComponent implements MyCollectComponent {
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
   * Every provider is wired here, before any get(), so a component is complete once build()
   * returns.
   */
  private DaggerMyCollectComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created after the ones it is built from. Moving a line up
   * would hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.commAppManProvider = new AppManProvider(builder.appComponent);
    this.myCollectModelProvider = d.m(MyCollectModel_Factory.create(commAppManProvider));
    this.modelProvider =
        d.m(ModelProvideFactory.create(builder.module, myCollectModelProvider));
    this.viewProvider = d.m(ViewProvideFactory.create(builder.module));
    this.commErrorHandlerProvider = new CommErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.datesProvider = d.m(DatesProvideFactory.create(builder.module));
    // The presenter takes the same datesProvider that the activity's list comes from.
    this.presenterProvider = d.m(MyCollectPresenterFactory.create(modelProvider,
            viewProvider,
            commErrorHandlerProvider,
            applicationProvider,
            datesProvider));
    this.rxPermissionsProvider = d.m(RxPermissionsProvideFactory.create(builder.module));
  }

  @Override
  public void inject(MyCollectActivity activity) {
    injectMyCollectActivity(activity);
  }

  /**
   * The presenter is set first, then RxPermissions, then the collect list.
   */
  private MyCollectActivity injectMyCollectActivity(MyCollectActivity instance) {
    b.a(instance, presenterProvider.get());
    // Building RxPermissions calls view.getActivity() on the module's view at this point.
    MyCollectActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    MyCollectActivity_MembersInjector.injectCollectList(instance, datesProvider.get());
    return instance;
  }

  /**
   * Both the module and the app component must be supplied. Each setter rejects null with
   * NullPointerException, and build() rejects a missing one with IllegalStateException.
   */
  public static final class Builder {
    private MyCollectModule module;

    private a_2 appComponent;

    private Builder() {}

    public MyCollectComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyCollectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCollectComponent(this);
    }

    public Builder myCollectModule(MyCollectModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads from the app component on every get() rather than holding a value. A null result fails
   * with the message below.
   */
  private static class AppManProvider implements Provider<f> {
    private final a_2 appComponent;

    AppManProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      return Preconditions.checkNotNull(appComponent.fH(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy lookup as AppManProvider, for the RxErrorHandler.
   */
  private static class CommErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    CommErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.fI(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy lookup, for the Application.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.fF(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
