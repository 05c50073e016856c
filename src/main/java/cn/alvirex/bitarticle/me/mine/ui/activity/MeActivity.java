/*
 * Runs the personal "me" screen: it shows followed and collected counts, cache size and app
 * version, and routes taps to the follow and collect lists, sharing, store rating, cache clearing,
 * two web pages and an update check. setupActivityComponent injects the presenter and
 * RxPermissions, initData fills the static texts, and every onResume asks the presenter to load
 * user info. Counts and update results reach the screen through the event-bus subscribers tagged
 * "user_info" and "update_check". On API 23 and up, sharing first requests permissions and then
 * shares from onRequestPermissionsResult.
 */
package cn.alvirex.bitarticle.me.mine.ui.activity;

import timber.log.Timber;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.mine.contract.MeContract;
import cn.alvirex.bitarticle.me.mine.component.DaggerMeComponent;
import cn.alvirex.bitarticle.me.mine.di.MeModule;
import cn.alvirex.bitarticle.me.mine.module.entity.MeJson;
import cn.alvirex.bitarticle.me.mine.module.entity.MineDate;
import cn.alvirex.bitarticle.me.mine.ui.presenter.MePresenter;
import cn.alvirex.bitarticle.me.minecare.ui.activity.MyCareActivity;
import cn.alvirex.bitarticle.me.minecollect.ui.activity.MyCollectActivity;
import cn.alvirex.bitarticle.utils.ApkDownloader;
import cn.alvirex.bitarticle.utils.CacheUtils;
import cn.alvirex.bitarticle.utils.NetworkUtils;
import cn.alvirex.bitarticle.utils.ShareHelper;
import cn.alvirex.bitarticle.utils.DeviceUtils;
import cn.alvirex.bitarticle.utils.YToast;
import cn.alvirex.bitarticle.webview.PageWebviewActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 我的
 */
public class MeActivity extends BaseActivity<MePresenter> implements MeContract.View {


    /**
     * Set by MeActivityMembersInjector, handed out through getRxPermissions and nulled in
     * onDestroy.
     */
    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.view_title_margin)
    View mTitleMargin;
    @BindView(R.id.person_care_num)
    TextView mCareNum;
    @BindView(R.id.person_mycollect_text)
    TextView mCollectNum;
    /**
     * Shows the cache size text, or "0M" when the cache is empty, measuring fails, or the user has
     * just cleared it.
     */
    @BindView(R.id.person_clean_num)
    TextView mCleanNum;
    @BindView(R.id.person_version_num)
    TextView mVersionNum;
    @BindView(R.id.toolbar_ll_title)
    LinearLayout mToolBarLl;


    /**
     * Builds the Dagger component from the app-wide AppComponent plus a MeModule wrapping this
     * view, then fills mPresenter and rxPermissions; mPresenter stays null until this has run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeComponent.builder()
                .appComponent(appComponent)
                .meModule(new MeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Loading on each resume, not only in initData, refreshes the counts whenever the screen
        // comes back to the foreground.
        super.onResume();
        //获取用户信息
        mPresenter.loadUserInfo(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_me;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //给statusbar预留空间
        DeviceUtils.applyStatusBarHeight(this, mTitleMargin);
        mTitle.setText("我的");
        // Concatenating with "" turns a null version name into the text "null" instead of
        // throwing.
        mVersionNum.setText(""+DeviceUtils.getVersionName(getActivity()));
        try {
            // An empty cache is reported as the exact string "0.0Byte" and shown as "0M"; any
            // other size is shown as CacheUtils formats it, and any exception also falls back to
            // "0M".
            if (CacheUtils.getTotalCacheSize(getActivity()).equals("0.0Byte")){
                mCleanNum.setText("0M");
            }else {
                mCleanNum.setText(CacheUtils.getTotalCacheSize(getActivity()));
            }
        }catch (Exception e){
            e.printStackTrace();
            mCleanNum.setText("0M");
        }


    }

    /**
     * Starts this screen with no extras from the caller's context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Lets the presenter and the handlers below use this activity as the Context that
     * MeContract.View asks for.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * No progress UI is shown: loading state is only logged at warn level under TAG.
     */
    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");

    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.rxPermissions = null;
    }

    @OnClick({R.id.rl_person_care, R.id.rl_person_my_collect, R.id.rl_person_share, R.id.rl_person_core, R.id.rl_person_clean, R.id.toolbar_back, R.id.rl_person_advertis, R.id.rl_person_version,R.id.rl_person_advertis_call})
    void onClick(View v) {
        // One handler for every id in @OnClick; MeActivity_ViewBinding routes each bound view here
        // through a debouncing listener.
        switch (v.getId()) {
            case R.id.rl_person_care:
                //我的关注
                MyCareActivity.start(getActivity());
                break;
            case R.id.rl_person_my_collect:
                //我的收藏
                MyCollectActivity.start(getActivity());
                break;
            case R.id.rl_person_share:
                //分享
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    ActivityCompat.requestPermissions(this,ShareHelper.PERMISSIONS,ShareHelper.PERMISSION_REQUEST_CODE);
                }else {
                    share();
                }
                break;
            case R.id.rl_person_core:
                //去评分
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }catch (Exception e){
                    YToast.getInstance(this).show("请先安装安卓应用商店");
                    e.printStackTrace();
                }
                break;
            case R.id.rl_person_clean:
                clearCache();
                break;
            case R.id.rl_person_advertis:
                //免责声明
                PageWebviewActivity.start(getActivity(),"https://app.example/liability.html",2);
                break;
            case R.id.rl_person_advertis_call:
                //隐私政策
                PageWebviewActivity.start(getActivity(),"https://app.example/privacy.html",1);
                break;
            case R.id.rl_person_version:

                //检查更新
                if(!NetworkUtils.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), "没有检测到网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Results are displayed by showUpdateResult, the subscriber for tag
                // "update_check", not here.
                mPresenter.checkUpdate(true);
                break;
            case R.id.toolbar_back:
            case R.id.tv_search_cancel:
                finish();
                break;
        }
    }



    private void clearCache() {
        // The confirmation dialog can be closed by back or by an outside tap, which leaves the
        // cache untouched.
        final Dialog dialog = new Dialog(MeActivity.this, R.style.Dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        dialog.setContentView(R.layout.dialog_app_clean);


        // The ids are crossed relative to the names: the view with id negativeButton confirms the
        // clear, and positiveButton only cancels.
        Button btnNo = dialog.findViewById(R.id.positiveButton);
        Button btnYes = dialog.findViewById(R.id.negativeButton);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtils.clearAllCache(getActivity());
                // The label is set to "0M" directly rather than measured again after clearing.
                mCleanNum.setText("0M");
                dialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    private void showUpdateDialog(MineDate data) {
        // A payload without force_update offers an update that is not forced.
        final boolean isForceUpdate = Boolean.TRUE.equals(data.getForce_update());
        // The dialog can't be cancelled by back or an outside tap, so with a forced update the
        // only way out is the update button.
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_app_update);
        TextView tvVersion = dialog.findViewById(R.id.dialog_tv_verionnum);

        TextView tvTip = dialog.findViewById(R.id.dialog_tv_content);
        Button btnNo = dialog.findViewById(R.id.positiveButton);
        Button btnYes = dialog.findViewById(R.id.negativeButton);
        btnNo.setText("稍后提醒");
        btnYes.setText("立即更新");


        //每行说明之间空一行，去掉末尾多余的换行
        String message = data.getSummary();
        String[] split = message.split("\r\n");
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            str.append(split[i]);
            str.append("\r\n");
            str.append("\r\n");
        }
        String sub = str.substring(0,str.length()-2);
        tvTip.setText(sub);


        if (isForceUpdate) {
            //强制更新-隐藏“稍后提醒”
            btnNo.setVisibility(View.GONE);
        } else {
            btnNo.setVisibility(View.VISIBLE);
        }


        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // Starts the APK download from the payload's download_url, then dismisses the dialog.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即更新
                    ApkDownloader.startDownload(getActivity(),data.getDownload_url());
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Calls share() for any request code and grant result; the share tap is the only place here
     * that requests permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        share();
    }

    /**
     * Shares a fixed link, title and description with the launcher icon's resource id through the
     * ShareHelper singleton.
     */
    @SuppressLint("ResourceType")
    public void share() {
        ShareHelper.getInstance().shareImage(this, "https://www.jianshu.com/p/4ec1d9c15763", "这是分享的标题",
                "这是分享的描述", "", R.mipmap.ic_launcher);

    }

    //消息推送
    @Subscriber(tag = "user_info")
    private void showCounts(MeJson json) {
        // Each label updates only while its view is still bound and the json, data and count are
        // all non-null, so a payload with one count missing leaves the other label unchanged.
        if (mCareNum!=null&&json!=null&&json.getData()!=null&&json.getData().getSub_medium_count()!=null)
            mCareNum.setText(""+json.getData().getSub_medium_count());
        if (mCollectNum!=null&&json!=null&&json.getData()!=null&&json.getData().getCollect_article_count()!=null)
            mCollectNum.setText(""+json.getData().getCollect_article_count());
    }

    //消息推送
    @Subscriber(tag = "update_check")
    private void showUpdateResult(MeJson meJson) {
        // Delivered under the tag "update_check" after checkUpdate. newer is unboxed, so data
        // must carry it.
        if (meJson.getData().getNewer()) {
            // Receives the whole payload, from which the dialog reads summary, force_update and
            // download_url.
            showUpdateDialog(meJson.getData());
        } else {
            Toast.makeText(getActivity(), "当前是最新版本", Toast.LENGTH_SHORT).show();

        }
    }
}
