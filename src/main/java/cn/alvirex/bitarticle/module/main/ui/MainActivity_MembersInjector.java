/*
 * Writes MainActivity's two injected fields directly, which is why they are package-visible. Each
 * method sets one field and checks nothing, so a null is stored as given.
 */
package cn.alvirex.bitarticle.module.main.ui;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActivity_MembersInjector {
    public static void injectRxErrorHandler(MainActivity instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectRxPermissions(MainActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
