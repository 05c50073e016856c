/*
 * Stateless static helpers that read system resources, package info and build data for screens.
 * None keeps state, so calls may come in any order.
 */
package cn.alvirex.bitarticle.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class DeviceUtils {

    /** Sizes the given view to the status bar's height, so the title below it stays clear of the bar. */
    public static void applyStatusBarHeight(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // getIdentifier returns 0 when the system has no such dimension, and the view then gets
        // height 0. The view must already have layout params, or params is null.
        params.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }

    /** The view a state layout shows while loading: a centred progress spinner. */
    public static View createLoadingView(Context context) {
        FrameLayout layout = new FrameLayout(context);
        // The spinner keeps its natural size and is centred by the FrameLayout gravity.
        layout.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty text when the package lookup fails.
            return "";
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
