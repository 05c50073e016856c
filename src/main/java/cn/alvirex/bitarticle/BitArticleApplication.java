/*
 * Application object for the whole app. onCreate builds the dependency component once, and
 * getAppComponent hands that same instance to every caller. It is null until onCreate has run.
 */
package cn.alvirex.bitarticle;

import android.app.Application;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;

import timber.log.Timber;

/**
 * Builds the app component with the API base URL of the app's setting; failures of requests are logged.
 */
public class BitArticleApplication extends Application implements App {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per process. The base URL comes from a string resource, so pointing the app
        // at another server needs no code change.
        appComponent = DaggerAppComponent.builder().application(this)
                .baseurl(getString(R.string.api_base_url))
                .responseErrorListener((context, t) -> Timber.w(t))
                .build();
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
