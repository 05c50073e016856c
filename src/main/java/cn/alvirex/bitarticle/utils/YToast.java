/*
 * Lazy singleton for toasts. The first caller's context decides the application context, and later
 * calls ignore the context they pass.
 */
package cn.alvirex.bitarticle.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast; the one instance keeps the application context.
 */
public class YToast {
    private static YToast instance;
    private final Context context;

    private YToast(Context context) {
        // Keeping the application context rather than an activity lets the static instance outlive
        // any screen.
        this.context = context.getApplicationContext();
    }

    public static YToast getInstance(Context context) {
        if (instance == null) instance = new YToast(context);
        return instance;
    }

    public void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
