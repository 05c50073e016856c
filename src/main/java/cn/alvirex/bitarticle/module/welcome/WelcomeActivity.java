/*
 * Shows the welcome screen, requests the phone-state permission through PermissionUtil, and opens
 * MainActivity after a fixed delay whatever the user answers.
 */
package cn.alvirex.bitarticle.module.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.module.main.ui.MainActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/***
 * 欢迎页
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // All three callbacks call goToMain, so a denied or never-ask-again result still leads to
        // the main screen and the request never blocks startup. Errors from the request go to the
        // app component's RxErrorHandler.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                goToMain();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {
                goToMain();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                goToMain();
            }
        }, new RxPermissions(this), ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler());
    }

    private void goToMain() {
        // The Handler binds to the calling thread's Looper, and the Runnable runs 2200 ms after
        // the permission result arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                // Finishing takes the welcome page off the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }
        }, 2200);
    }
}
