/*
 * Main screen wiring. setupActivityComponent injects the error handler, the permissions and the
 * presenter, and initData relies on mPresenter being injected by then. initData adds both feed
 * fragments to one container and hides the second, so switching tabs only toggles visibility and
 * each feed keeps its state. Most view callbacks are empty; the presenter reaches the screen
 * through getRxPermissions, getActivity2 and launchActivity.
 */
package cn.alvirex.bitarticle.module.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.mine.ui.activity.MeActivity;
import cn.alvirex.bitarticle.module.add.ui.AllSubActivity;
import cn.alvirex.bitarticle.module.main.component.MainComponentImpl;
import cn.alvirex.bitarticle.module.main.contract.MainContract;
import cn.alvirex.bitarticle.module.main.module.MainModule;
import cn.alvirex.bitarticle.module.main.presenter.MainPresenterImpl;
import cn.alvirex.bitarticle.module.main.ui.Fragment.FindFragment;
import cn.alvirex.bitarticle.module.main.ui.Fragment.MyFollowFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The main screen: the find and follow feeds as two tabs, the entries to all media and to "me",
 * and the device registration when it starts.
 */
public class MainActivity extends BaseActivity<MainPresenterImpl> implements MainContract.MainView {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    RxPermissions rxPermissions;
    /**
     * Index 0 is the find feed and index 1 the follow feed; showTab relies on there being exactly
     * two.
     */
    private Fragment[] tabs;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MainComponentImpl.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must hold fl_main_content plus the four tab and entry views that initData
        // looks up by id.
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabs = new Fragment[]{FindFragment.newInstance(), MyFollowFragment.newInstance()};
        // Both fragments are added in one transaction, so both are created at once, though only
        // find is shown.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main_content, tabs[0])
                .add(R.id.fl_main_content, tabs[1])
                .hide(tabs[1])
                .commit();
        findViewById(R.id.tv_main_find).setOnClickListener(v -> showTab(0));
        findViewById(R.id.tv_main_follow).setOnClickListener(v -> showTab(1));
        // The add and me entries open other screens instead of switching tabs.
        findViewById(R.id.tv_main_add).setOnClickListener(v -> startActivity(new Intent(this, AllSubActivity.class)));
        findViewById(R.id.tv_main_me).setOnClickListener(v -> MeActivity.start(this));
        // Asks the presenter to register the device each time the screen is created.
        mPresenter.loginAndSaveToken();
    }

    private void showTab(int index) {
        // 1 - index picks the other tab: showTab(0) shows find and hides follow, and showTab(1)
        // does the reverse. Any index other than 0 or 1 throws out of bounds.
        getSupportFragmentManager().beginTransaction().show(tabs[index]).hide(tabs[1 - index]).commit();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showContent() {
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public void showMessage(String title, String message) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
