/*
 * Wires the MyCare activity's objects from a MyCareModule and the app-wide AppComponent.
 * initialize creates every provider once, in dependency order, and inject then pulls the
 * presenter, RxPermissions, layout manager, adapter and data list into the activity. The model and
 * the module-made objects are wrapped in DoubleCheck, so within one component each is built once
 * and shared; for example, the List<MyCareDate> given to the adapter, the presenter and the
 * activity is a single instance. The four AppComponent wrappers are not cached and ask the
 * AppComponent again on every get().
 */
package cn.alvirex.bitarticle.me.minecare.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.me.minecare.contract.MyCareContract;
import cn.alvirex.bitarticle.me.minecare.di.module.MyCareAdapterFactory;
import cn.alvirex.bitarticle.me.minecare.di.module.MyCareDataListFactory;
import cn.alvirex.bitarticle.me.minecare.di.module.MyCareLayoutManagerFactory;
import cn.alvirex.bitarticle.me.minecare.di.module.MyCareModelInterfaceFactory;
import cn.alvirex.bitarticle.me.minecare.di.module.MyCareModule;
import cn.alvirex.bitarticle.me.minecare.di.module.MyCareViewFactory;
import cn.alvirex.bitarticle.me.minecare.di.module.RxPermissionsFactory;
import cn.alvirex.bitarticle.me.minecare.model.MyCareModel;
import cn.alvirex.bitarticle.me.minecare.model.MyCareModelFactory;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.minecare.ui.activity.MyCareActivity;
import cn.alvirex.bitarticle.me.minecare.ui.activity.MyCareActivity_MembersInjector;
import cn.alvirex.bitarticle.me.minecare.ui.adapter.MyCareAdapter;
import cn.alvirex.bitarticle.me.minecare.ui.presenter.MyCarePresenter;
import cn.alvirex.bitarticle.me.minecare.ui.presenter.MyCarePresenterFactory;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder(), which refuses to build until both the module and the
 * AppComponent have been set.
 */
public final class DaggerMyCareComponent implements MyCareComponent {
    private Provider<MyCarePresenter> presenterProvider;

    private Provider<MyCareContract.Model> modelProvider;

    private Provider<MyCareModel> careModelProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<MyCareContract.View2> viewProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private IntegrationProvider integrationProvider;

    private ApplicationProvider applicationProvider;

    private Provider<List<MyCareDate>> careDatesProvider;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private Provider<MyCareAdapter> adapterProvider;

    private DaggerMyCareComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory captures the provider objects passed to it.
     * careModelProvider must exist before modelProvider, and careDatesProvider must exist before
     * both adapterProvider and presenterProvider, or those factories would hold null providers.
     */
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // DoubleCheck memoizes, so the first get() calls the factory and every later call returns
        // that same object.
        this.careModelProvider = DoubleCheck.provider(MyCareModelFactory.create(appManagerProvider));

        // The contract-typed model is built by the module from the memoized MyCareModel provider.
        this.modelProvider = DoubleCheck.provider(MyCareModelInterfaceFactory.create(builder.myCareModule, careModelProvider));

        this.viewProvider = DoubleCheck.provider(MyCareViewFactory.create(builder.myCareModule));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.integrationProvider = new IntegrationProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        this.careDatesProvider = DoubleCheck.provider(MyCareDataListFactory.create(builder.myCareModule));

        this.adapterProvider = DoubleCheck.provider(MyCareAdapterFactory.create(builder.myCareModule, careDatesProvider));

        // The presenter receives the same memoized list and adapter providers that the activity is
        // injected from, so the presenter and the activity work with one list and one adapter.
        this.presenterProvider = DoubleCheck.provider(MyCarePresenterFactory.create(modelProvider, viewProvider,
                errorHandlerProvider, integrationProvider, applicationProvider, careDatesProvider, adapterProvider));

        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(builder.myCareModule));

        this.layoutManagerProvider = DoubleCheck.provider(MyCareLayoutManagerFactory.create(builder.myCareModule));
    }

    @Override
    public void inject(MyCareActivity myCareActivity) {
        injectActivity(myCareActivity);
    }

    private MyCareActivity injectActivity(MyCareActivity instance) {
        // On the first injection, presenterProvider.get() also builds the model, view, list and
        // adapter it depends on, and the later gets for adapter and list return those same
        // instances.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        MyCareActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        MyCareActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        MyCareActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        MyCareActivity_MembersInjector.injectCareDates(instance, careDatesProvider.get());
        return instance;
    }

    public static final class Builder {
        private MyCareModule myCareModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required. For example, builder().setAppComponent(c).build() throws
         * IllegalStateException naming MyCareModule, while passing null to either setter already
         * fails in checkNotNull.
         */
        public MyCareComponent build() {
            if (myCareModule == null) {
                throw new IllegalStateException(MyCareModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyCareComponent(this);
        }

        public Builder setMyCareModule(MyCareModule myCareModule) {
            this.myCareModule = Preconditions.checkNotNull(myCareModule);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() into a Provider for MyCareModelFactory; it is not
     * cached, so each get() asks the AppComponent again.
     */
    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return getAppManager();
        }

        public IRepositoryManager getAppManager() {
            // A null from the AppComponent raises NullPointerException with this message instead
            // of letting null reach the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Supplies the app-wide RxErrorHandler to the presenter factory on each get().
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return getErrorHandler();
        }

        public RxErrorHandler getErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Supplies the AppComponent's AppManager to the presenter factory.
     */
    private static class IntegrationProvider implements Provider<AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return getIntegration();
        }

        public AppManager getIntegration() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Supplies the Application to the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return getApplication();
        }

        public Application getApplication() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

    }
}
