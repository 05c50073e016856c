/*
 * Dagger injector that fills MyCollectActivity's fields from three providers. injectMembers sets
 * the presenter through the base activity's injector, then rxPermissions and collectList, calling
 * each provider once per injection. The static helpers assign the fields directly, so those fields
 * must stay non-private in the activity.
 */
package cn.alvirex.bitarticle.me.minecollect.ui.activity;

import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectDate;
import cn.alvirex.bitarticle.me.minecollect.ui.presenter.MyCollectPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyCollectActivity_MembersInjector implements MembersInjector<MyCollectActivity> {
    private final Provider<MyCollectPresenter> presenterProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<List<MyCollectDate>> listProvider;

    public MyCollectActivity_MembersInjector(
            Provider<MyCollectPresenter> presenterProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<List<MyCollectDate>> listProvider) {
        this.presenterProvider = presenterProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.listProvider = listProvider;
    }

    public static MembersInjector<MyCollectActivity> create(
            Provider<MyCollectPresenter> presenterProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<List<MyCollectDate>> listProvider) {
        return new MyCollectActivity_MembersInjector(presenterProvider, rxPermissionsProvider, listProvider);
    }

    @Override
    public void injectMembers(MyCollectActivity instance) {
        // mPresenter is declared in BaseActivity, so that class's own injector sets it.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
        injectCollectList(instance, listProvider.get());
    }

    public static void injectRxPermissions(MyCollectActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    /**
     * Stores the provided list reference as is; whether other objects share it depends on how its
     * provider is scoped.
     */
    public static void injectCollectList(MyCollectActivity instance, List<MyCollectDate> collectList) {
        instance.collectList = collectList;
    }
}
