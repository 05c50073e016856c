/*
 * Builds the object graph for the "me" screen. The Builder collects a MeModule and an
 * AppComponent. initialize wires providers so each is created after the ones it takes as
 * arguments. inject then pulls a MePresenter and an RxPermissions out of them into a MeActivity.
 * Providers wrapped in DoubleCheck create their object on the first get and reuse it for the life
 * of this component. The three nested providers forward to the AppComponent on every get and
 * reject a null answer. Because the component holds one MeModule and that module holds one view,
 * one component instance serves one view.
 */
package cn.alvirex.bitarticle.me.mine.component;

import android.app.Application;

import cn.alvirex.bitarticle.me.mine.contract.MeContract;
import cn.alvirex.bitarticle.me.mine.di.MeModule;
import cn.alvirex.bitarticle.me.mine.di.ModelFactory;
import cn.alvirex.bitarticle.me.mine.di.RxPermissionsFactory;
import cn.alvirex.bitarticle.me.mine.di.ViewFactory;
import cn.alvirex.bitarticle.me.mine.module.MeModel;
import cn.alvirex.bitarticle.me.mine.module.MeModelFactory;
import cn.alvirex.bitarticle.me.mine.ui.activity.MeActivity;
import cn.alvirex.bitarticle.me.mine.ui.activity.MeActivityMembersInjector;
import cn.alvirex.bitarticle.me.mine.ui.presenter.MePresenter;
import cn.alvirex.bitarticle.me.mine.ui.presenter.MePresenterFactory;

import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMeComponent implements MeComponent {
    private ApplicationProvider applicationProvider;
    private Provider<MeModel> meModelProvider;
    private Provider<MeContract.Model> modelProvider;
    private Provider<MeContract.View> viewProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<MePresenter> mePresenterProvider;

    private DaggerMeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters: modelProvider is built from meModelProvider, and
     * mePresenterProvider is built from the model, view, error-handler and application providers.
     * A provider passed before it is assigned would be captured as null. Nothing is created here;
     * objects are made lazily on the first get.
     */
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // DoubleCheck keeps a single MeModel for this component, so modelProvider, which wraps it,
        // hands out that same instance.
        this.meModelProvider = DoubleCheck.provider(MeModelFactory.create(appManagerProvider));
        this.modelProvider = DoubleCheck.provider(ModelFactory.create(builder.meModule, meModelProvider));
        this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.meModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.mePresenterProvider =
                DoubleCheck.provider(
                        MePresenterFactory.create(
                                modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));
        // Its first get calls view.getActivity(), so that call is deferred until inject asks for
        // permissions.
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(builder.meModule));
    }

    @Override
    public void inject(MeActivity activity) {
        injectMeActivity(activity);
    }

    /**
     * The first presenter get creates the model, view and presenter chain. A second inject on this
     * component gets the same presenter and RxPermissions, because both providers are
     * DoubleCheck-wrapped.
     */
    private MeActivity injectMeActivity(MeActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.mePresenterProvider.get());
        MeActivityMembersInjector.injectRxPermissions(instance, this.rxPermissionsProvider.get());
        return instance;
    }

    /**
     * Both setters throw NullPointerException at once on a null argument. build throws
     * IllegalStateException naming the missing type if either setter was never called.
     */
    public static final class Builder {
        private MeModule meModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder meModule(MeModule meModule) {
            this.meModule = Preconditions.checkNotNull(meModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MeComponent build() {
            if (meModule == null) {
                throw new IllegalStateException(MeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMeComponent(this);
        }
    }

    /**
     * This provider is not wrapped in DoubleCheck, so every get asks the AppComponent again.
     * MeModelFactory reads it only while creating the single MeModel.
     */
    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
