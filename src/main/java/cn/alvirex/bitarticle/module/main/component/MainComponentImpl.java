/*
 * Implements MainComponent by wiring a graph of providers once in initialize, then reading them in
 * each inject method to set fields on the target. All providers except the four AppComponent
 * adapters are wrapped in DoubleCheck, so each such object is created lazily on its first get()
 * and then reused by every target injected from this instance. The four adapters are not cached
 * and ask AppComponent again on every call. A Builder must receive both a MainModule and an
 * AppComponent before build() creates the component.
 */
package cn.alvirex.bitarticle.module.main.component;

import android.app.Application;

import cn.alvirex.bitarticle.module.main.contract.MainContract;
import cn.alvirex.bitarticle.module.main.module.FindArticlesFactory;
import cn.alvirex.bitarticle.module.main.module.FindJsonFactory;
import cn.alvirex.bitarticle.module.main.module.FollowAdapterFactory;
import cn.alvirex.bitarticle.module.main.module.FollowArticlesFactory;
import cn.alvirex.bitarticle.module.main.module.FollowDataFactory;
import cn.alvirex.bitarticle.module.main.module.HomeAdapterFactory;
import cn.alvirex.bitarticle.module.main.module.MainModelFactory;
import cn.alvirex.bitarticle.module.main.module.MainModule;
import cn.alvirex.bitarticle.module.main.module.MainViewFactory;
import cn.alvirex.bitarticle.module.main.module.RxPermissionsFactory;
import cn.alvirex.bitarticle.module.main.model.MainModelImpl;
import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.model.entity.FindJson;
import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;
import cn.alvirex.bitarticle.module.main.presenter.MainPresenterImpl;
import cn.alvirex.bitarticle.module.main.presenter.MainPresenterImplFactory;
import cn.alvirex.bitarticle.module.main.ui.ArticleDetailActivity;
import cn.alvirex.bitarticle.module.main.ui.ArticleDetailActivity_MembersInjector;
import cn.alvirex.bitarticle.module.main.ui.Fragment.FindFragment;
import cn.alvirex.bitarticle.module.main.ui.Fragment.FindFragmentMembersInjector;
import cn.alvirex.bitarticle.module.main.ui.Fragment.MyFollowFragment;
import cn.alvirex.bitarticle.module.main.ui.Fragment.MyFollowFragmentMembersInjector;
import cn.alvirex.bitarticle.module.main.ui.MainActivity;
import cn.alvirex.bitarticle.module.main.ui.MainActivity_MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainComponentImpl implements MainComponent {
    /**
     * Kept only for injectMainActivity, which reads the error handler from AppComponent directly
     * instead of through rxErrorHandlerProvider; it is assigned last in initialize because nothing
     * during wiring needs it.
     */
    private AppComponent appComponent;
    private Provider<MainModelImpl> mainModelProvider;
    private Provider<MainContract.MainView> mainViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * The Find and Follow article lists are each memoized, so the presenter's factory, the
     * matching adapter's factory and the fragment all draw the same list object from one provider.
     */
    private Provider<List<FindEntity.DataBean.ArticlesBean>> articlesProvider;
    private Provider<FindFragment.HomeAdapter> homeAdapterProvider;
    private Provider<List<FollowEntity.DataBean.ArticlesBean>> followArticlesProvider;
    private Provider<MyFollowFragment.FollowAdapter> followAdapterProvider;
    private Provider<FindJson> findJsonProvider;
    private Provider<FollowEntity.DataBean> followDataProvider;
    private Provider<MainPresenterImpl> mainPresenterProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<MainContract.MainModel> mainModelBindingProvider;

    private MainComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory stores the provider it is handed at the moment of the call, so a
     * provider must be assigned before any factory that takes it; moving articlesProvider below
     * homeAdapterProvider, for example, would hand HomeAdapterFactory a null provider that fails
     * on its first get(). Nothing is built here; objects appear on the first inject.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);

        // The model's own factory is written with its full package name because the module's
        // MainModelFactory is imported under the same simple name; it receives the repository
        // manager provider.
        this.mainModelProvider = DoubleCheck.provider(cn.alvirex.bitarticle.module.main.model.MainModelFactory.create(repositoryManagerProvider));

        // Binds the interface type to that same MainModelImpl instance, since the module's
        // provideMainModel returns its argument unchanged.
        this.mainModelBindingProvider =
                DoubleCheck.provider(MainModelFactory.create(builder.mainModule, mainModelProvider));

        this.mainViewProvider =
                DoubleCheck.provider(MainViewFactory.create(builder.mainModule));

        // The AppComponent adapters created here and below are not wrapped in DoubleCheck; each
        // get() asks AppComponent again, so any reuse is left to AppComponent.
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);

        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);

        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);

        this.articlesProvider =
                DoubleCheck.provider(FindArticlesFactory.create(builder.mainModule));

        // The list given to HomeAdapter comes from the memoized articlesProvider, so it and the
        // list injected into FindFragment are the same object.
        this.homeAdapterProvider =
                DoubleCheck.provider(HomeAdapterFactory.create(builder.mainModule, articlesProvider));

        this.followArticlesProvider =
                DoubleCheck.provider(FollowArticlesFactory.create(builder.mainModule));

        this.followAdapterProvider =
                DoubleCheck.provider(FollowAdapterFactory.create(builder.mainModule, followArticlesProvider));

        this.findJsonProvider =
                DoubleCheck.provider(FindJsonFactory.create(builder.mainModule));

        this.followDataProvider =
                DoubleCheck.provider(FollowDataFactory.create(builder.mainModule));

        // Created once, on the first inject that asks for it, then shared by every target this
        // component injects.
        this.mainPresenterProvider =
                DoubleCheck.provider(
                        MainPresenterImplFactory.create(
                                mainModelBindingProvider,
                                mainViewProvider,
                                rxErrorHandlerProvider,
                                appManagerProvider,
                                applicationProvider,
                                homeAdapterProvider,
                                articlesProvider,
                                followAdapterProvider,
                                followArticlesProvider,
                                findJsonProvider,
                                followDataProvider));

        // One RxPermissions per component, built from view.getActivity2(); that call runs at the
        // first injection, so the view must return a usable value by then.
        this.rxPermissionsProvider =
                DoubleCheck.provider(RxPermissionsFactory.create(builder.mainModule));

        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(MyFollowFragment fragment) {
        injectMyFollowFragment(fragment);
    }

    @Override
    public void inject(FindFragment fragment) {
        injectFindFragment(fragment);
    }

    @Override
    public void inject(ArticleDetailActivity activity) {
        injectArticleDetailActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    /**
     * Sets the presenter through the base-fragment injector, then the fragment's own fields; the
     * adapter and the article list come from memoized providers, so the adapter injected here was
     * built from the very list injected beside it.
     */
    private MyFollowFragment injectMyFollowFragment(MyFollowFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        MyFollowFragmentMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        MyFollowFragmentMembersInjector.injectAdapter(instance, followAdapterProvider.get());
        MyFollowFragmentMembersInjector.injectFollowData(instance, followDataProvider.get());
        MyFollowFragmentMembersInjector.injectArticles(instance, followArticlesProvider.get());
        return instance;
    }

    /**
     * Same pattern for FindFragment, using the Find adapter and list instead of the Follow ones;
     * no FollowEntity data is injected here.
     */
    private FindFragment injectFindFragment(FindFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        FindFragmentMembersInjector.injectAdapter(instance, homeAdapterProvider.get());
        FindFragmentMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        FindFragmentMembersInjector.injectArticles(instance, articlesProvider.get());
        return instance;
    }

    /**
     * The detail activity gets only the shared presenter and the shared RxPermissions.
     */
    private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        ArticleDetailActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        // The error handler is fetched from AppComponent on each injection and rejected with a
        // NullPointerException if AppComponent returns null.
        MainActivity_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; the setters may be called in any order, and each rejects
     * null at once with a NullPointerException.
     */
    public static final class Builder {
        private MainModule mainModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks both inputs so a missing one fails here with IllegalStateException, for example
         * omitting appComponent(...) puts AppComponent's class name in the message, rather than
         * surfacing later inside a provider.
         */
        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MainComponentImpl(this);
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider, checking the result for null on every
     * call; the other three adapter classes below follow the same pattern for their own
     * AppComponent method.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return getRepositoryManager();
        }

        public IRepositoryManager getRepositoryManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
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

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return getAppManager();
        }

        public AppManager getAppManager() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return getRxErrorHandler();
        }

        public RxErrorHandler getRxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
