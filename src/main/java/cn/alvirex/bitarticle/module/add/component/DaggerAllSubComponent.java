/*
 * Builds and holds the object graph for one AllSubActivity. The Builder collects an AllSubModule
 * and the AppComponent, initialize wires factories into providers, and inject writes the
 * presenter, RxPermissions and adapter into the activity. Most bindings are wrapped in
 * DoubleCheck, so each is created once per component instance and then reused. The repository
 * manager and error handler are instead fetched from the AppComponent on every request.
 */
package cn.alvirex.bitarticle.module.add.component;

import cn.alvirex.bitarticle.module.add.contract.AllSubContract;
import cn.alvirex.bitarticle.module.add.di.AllSubAdapterFactory;
import cn.alvirex.bitarticle.module.add.di.AllSubModelFactory;
import cn.alvirex.bitarticle.module.add.di.AllSubModule;
import cn.alvirex.bitarticle.module.add.di.AllSubViewFactory;
import cn.alvirex.bitarticle.module.add.di.DataListFactory;
import cn.alvirex.bitarticle.module.add.di.RxPermissionsFactory;
import cn.alvirex.bitarticle.module.add.model.AllSubModelImpl;
import cn.alvirex.bitarticle.module.add.model.entity.AllSubEntity;
import cn.alvirex.bitarticle.module.add.presenter.AllSubPresenter;
import cn.alvirex.bitarticle.module.add.presenter.AllSubPresenterFactory;
import cn.alvirex.bitarticle.module.add.ui.AllSubActivity;
import cn.alvirex.bitarticle.module.add.ui.AllSubActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAllSubComponent implements AllSubComponent {
    private Provider<AllSubContract.View2> viewProvider;

    private IntegrationProvider integrationProvider;

    private Provider<AllSubModelImpl> modelImplProvider;

    private Provider<AllSubContract.Model> modelProvider;

    private Provider<List<AllSubEntity.DataBean>> dataListProvider;

    private Provider<AllSubActivity.AllSubAdapter> adapterProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private Provider<AllSubPresenter> allSubPresenterProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    private DaggerAllSubComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    private void initialize(final Builder builder) {
        // Wraps the app component so the repository manager is looked up lazily, only when the
        // model implementation is first built.
        this.integrationProvider = new IntegrationProvider(builder.appComponent);



        // Order matters here: each factory captures the provider fields as they are when it is
        // created. A provider must therefore be assigned before any factory that depends on it, or
        // the dependent would hold null.
        this.modelImplProvider =
                DoubleCheck.provider(
                        cn.alvirex.bitarticle.module.add.model.AllSubModelFactory.create(integrationProvider));



        this.modelProvider =
                DoubleCheck.provider(
                        AllSubModelFactory.create(builder.allSubModule, modelImplProvider));

        this.viewProvider =
                DoubleCheck.provider(AllSubViewFactory.create(builder.allSubModule));


        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);




        // Caching this list is what makes the presenter and the adapter share one list. Without
        // DoubleCheck each request would call provideDataList and get a fresh empty ArrayList, so
        // the two would hold separate lists.
        this.dataListProvider =
                DoubleCheck.provider(DataListFactory.create(builder.allSubModule));





        this.adapterProvider =
                DoubleCheck.provider(
                        AllSubAdapterFactory.create(builder.allSubModule, dataListProvider));

        // The presenter receives the same cached model, view, list and adapter instances that are
        // later injected into the activity.
        this.allSubPresenterProvider =
                DoubleCheck.provider(
                        AllSubPresenterFactory.create(
                                modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                dataListProvider,
                                adapterProvider));

        // RxPermissions is built lazily because provideRxPermissions calls view.getActivity(),
        // which is deferred until inject asks for it.
        this.rxPermissionsProvider =
                DoubleCheck.provider(RxPermissionsFactory.create(builder.allSubModule));



    }

    @Override
    public void inject(AllSubActivity activity) {
        injectAllSubActivity(activity);
    }

    /**
     * Requesting the presenter first creates the model, view, list and adapter through their
     * cached providers. The later adapterProvider.get() then returns that same adapter rather than
     * a second one, and a further inject with this component hands over the same cached objects.
     */
    private AllSubActivity injectAllSubActivity(AllSubActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, allSubPresenterProvider.get());
        AllSubActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        AllSubActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AllSubModule allSubModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the app component are required; a missing one fails here with
         * IllegalStateException naming its class. Passing null to either setter fails earlier with
         * a NullPointerException from checkNotNull.
         */
        public AllSubComponent build() {
            if (allSubModule == null) {
                throw new IllegalStateException(AllSubModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAllSubComponent(this);
        }

        public Builder allSubModule(AllSubModule allSubModule) {
            this.allSubModule = Preconditions.checkNotNull(allSubModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not cached: every get asks the app component again and throws a NullPointerException if it
     * returns null.
     */
    private static class IntegrationProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        IntegrationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached lookup as IntegrationProvider, for the error handler passed to the presenter.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
