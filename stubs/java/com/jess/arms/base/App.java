// Stand-in for MVPArms (com.jess.arms): an Application that holds the app component.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
