// Stand-in for MVPArms (com.jess.arms): builds the app component from the application's base URL and error listener.
package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final AppManager appManager = new AppManager();
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader = new ImageLoader();

    private DaggerAppComponent(Builder builder) {
        this.application = builder.application;
        com.jess.arms.utils.AppContext.set(builder.application);
        this.repositoryManager = new RepositoryManager(builder.application, builder.baseUrl);
        this.rxErrorHandler = RxErrorHandler.builder().with(builder.application)
                .responseErrorListener(builder.responseErrorListener).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public Application application() {
        return application;
    }

    @Override public AppManager appManager() {
        return appManager;
    }

    @Override public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override public ImageLoader imageLoader() {
        return imageLoader;
    }

    public static final class Builder {
        private Application application;
        private String baseUrl;
        private ResponseErrorListener responseErrorListener;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        /**
         * MVPArms takes the base URL and the error listener through its GlobalConfigModule
         * builder, not on the component builder as here.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public AppComponent build() {
            return new DaggerAppComponent(this);
        }
    }
}
