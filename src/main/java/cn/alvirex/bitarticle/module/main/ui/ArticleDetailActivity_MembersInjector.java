/*
 * Sets the detail screen's rxPermissions field directly, so that field must stay non-private and
 * in this package.
 */
package cn.alvirex.bitarticle.module.main.ui;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class ArticleDetailActivity_MembersInjector {
    public static void injectRxPermissions(ArticleDetailActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
