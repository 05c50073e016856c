// Stand-in for MVPArms (com.jess.arms): the application context for helpers that take none.
package com.jess.arms.utils;

import android.content.Context;

public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void set(Context application) {
        context = application.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
