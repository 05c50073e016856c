/*
 * Shows one article in a Tencent X5 WebView beneath a native header that holds the author details
 * and a collect button. initData reads the URL and article id from the launching intent, asks the
 * presenter for the article's metadata, then loads the page. Identifying request headers are added
 * only for pages on the article's own host. The event bus tags "articledetail", "collect" and
 * "cancel_collect" update the collected flag and the icon, while the buttons and the page's script
 * bridge act through the presenter. The back key walks web history back to the article page, then
 * leaves later presses to the default handling.
 */
package cn.alvirex.bitarticle.module.main.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity;
import cn.alvirex.bitarticle.module.main.contract.MainContract;
import cn.alvirex.bitarticle.module.main.component.MainComponentImpl;
import cn.alvirex.bitarticle.module.main.module.MainModule;
import cn.alvirex.bitarticle.module.main.model.entity.ArticleDetailEntity;
import cn.alvirex.bitarticle.module.main.presenter.MainPresenterImpl;
import cn.alvirex.bitarticle.utils.DeviceUtils;
import cn.alvirex.bitarticle.utils.PreferenceHelper;
import cn.alvirex.bitarticle.utils.ShareHelper;
import cn.alvirex.bitarticle.widget.MyScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Implements MainContract.MainView so the shared MainPresenterImpl can drive it; most list and
 * loading callbacks are left empty here.
 */
public class ArticleDetailActivity extends BaseActivity<MainPresenterImpl> implements MainContract.MainView {

    /**
     * Filled by inject in setupActivityComponent and handed to the presenter through
     * getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.iv_article_detail_back)
    ImageView toolbarBack;
    @BindView(R.id.webviw_artcile)
    WebView wvResumeDetail;
    @BindView(R.id.ll_title)
    LinearLayout mLlStatus;
    @BindView(R.id.ll_article_detail_title)
    LinearLayout mLlTitle;
    @BindView(R.id.ll_article_detail_title_move)
    LinearLayout mMoveTitle;
    @BindView(R.id.tv_article_detail_title)
    TextView mTitle;
    @BindView(R.id.iv_article_detail_headimg)
    ImageView mHeadimg;
    @BindView(R.id.tv_article_detail_name)
    TextView mName;
    @BindView(R.id.tv_article_detail_count)
    TextView mCount;
    @BindView(R.id.tv_article_detail_sub)
    TextView mSub;
    @BindView(R.id.iv_article_detail_collect)
    ImageView mCollect;
    @BindView(R.id.scrollview)
    MyScrollView mScrollView;
    @BindView(R.id.view_title_margin)
    View mTitleMargin;
    @BindView(R.id.pb_resume_detail)
    ProgressBar pbResumeDetail;

    /**
     * Intent extra keys read in initData; callers must put the URL and id under these same
     * strings.
     */
    private final static String WEB_URL_KEY = "WEB_URL_TYPE";
    private final static String ID = "ID";

    private float titleMoveHeight;
    private float titleHeight;
    private float scrollThreshold = 0;
    private float scrollLimit = 0;
    /**
     * Article id from the intent, defaulting to 1 when the extra is missing; it is the id sent
     * with the detail, collect and cancel-collect requests.
     */
    private int id;
    private String webUrl;
    private ArticleDetailEntity articleDetail;
    private Context context;
    /**
     * Set from the loaded detail, then flipped by the collect and cancel_collect events; onClick
     * uses it to choose which request to send.
     */
    private boolean collected;
    /**
     * Pending callbacks handed over by the page's file chooser; onActivityResult answers them with
     * null and clears them when a result is not OK.
     */
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * firstPageUrl is the first URL navigated to that differs from webUrl, and currentUrl is the
     * page most recently started. onKeyDown compares the two, and JsBridge checks the host of
     * currentUrl.
     */
    private String firstPageUrl, currentUrl;
    /**
     * While true, back presses may step through web history; it is cleared after stepping back
     * from firstPageUrl and set again on every link navigation.
     */
    private boolean webNavigating = true;
    private String title;
    private Map<String, String> headers = new HashMap<String, String>();

    /**
     * Hides the progress bar on message 1. A Handler is needed because the hide is triggered from
     * a Timer thread; this Handler is built with the activity, so handleMessage runs on that
     * thread.
     */
    private Handler hideProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Guards against the bound view being null when the delayed message arrives.
                    if (pbResumeDetail != null) {
                        pbResumeDetail.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        //设置view以半透明方式绘制
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Keeps the keyboard closed on entry and resizes the window, rather than panning it, when
        // the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(bundle);
    }

    @SuppressLint({"JavascriptInterface", "WrongConstant"})
    private void initWebView() {
        // The headers identify the device, app version, OS and session token, with OSType always
        // "1". They go with this first load of webUrl and with same-host navigations only.
        Map<String, String> headers = new HashMap<>();
        headers.put("UUID", PreferenceHelper.getImei(context));
        headers.put("appVer", DeviceUtils.getVersionName(context));
        headers.put("OSType", "1");
        headers.put("OSVer", DeviceUtils.getSystemVersion());
        headers.put("token", PreferenceHelper.getHeader(context));
        wvResumeDetail.loadUrl(webUrl, headers);
        // Exposes JsBridge to the page's script under the name "masterApp"; each bridge method
        // checks the current host itself.
        wvResumeDetail.addJavascriptInterface(new JsBridge(), "masterApp");
        WebSettings webSetting = wvResumeDetail.getSettings();
        wvResumeDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only links on webUrl's host get the identifying headers; any other URL is loaded
                // without them, so the token is not sent there.
                if (isArticleHost(url)) {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("UUID", PreferenceHelper.getImei(context));
                    headers.put("appVer", DeviceUtils.getVersionName(context));
                    headers.put("OSType", "1");
                    headers.put("OSVer", DeviceUtils.getSystemVersion());
                    headers.put("token", PreferenceHelper.getHeader(context));
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url);
                }
                // Recorded once, on the first navigation away from webUrl; later navigations leave
                // it unchanged, which gives onKeyDown its stopping point.
                if (firstPageUrl == null && !url.equals(webUrl)){
                    firstPageUrl = url;
                }
                webNavigating = true;
                // Returning true tells the WebView the load was already started by the loadUrl
                // call above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated at every page start, including back navigation, so it names the page now
                // loading.
                currentUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
            }
        });
        wvResumeDetail.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // The three openFileChooser overloads cover different signatures the WebView may
                // call; each only stores the callback for onActivityResult.
                fileCallback = valueCallback;
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                fileCallback = valueCallback;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                fileCallback = valueCallback;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true claims the request, so this callback must later receive a value;
                // onActivityResult delivers null for results that are not OK.
                ArticleDetailActivity.this.filePathCallback = filePathCallback;
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (pbResumeDetail != null) {
                    // The bar is shown for any value below 100, so a new load re-shows it after an
                    // earlier hide.
                    if (newProgress != 100) {
                        pbResumeDetail.setVisibility(View.VISIBLE);
                    }
                    pbResumeDetail.setProgress(newProgress);
                    // At 100 the bar stays visible for 500 ms. A one-shot Timer then posts message
                    // 1 to hideProgressHandler and cancels itself, so each finished load starts
                    // and ends its own timer thread.
                    if (pbResumeDetail.getProgress() == 100) {
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Message msg = new Message();
                                msg.what = 1;
                                hideProgressHandler.sendMessage(msg);
                                timer.cancel();
                            }
                        }, 500);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Script must stay enabled for JsBridge and the page's own scripts. Wide viewport with
        // overview mode fits the page width to the screen, and LOAD_DEFAULT uses the cache under
        // normal HTTP rules.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setDefaultTextEncodingName("utf-8");
        wvResumeDetail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSetting.setNeedInitialFocus(false);
        webSetting.setSupportZoom(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Compares only hosts, case-insensitively, ignoring scheme, port and path. A null url or
     * webUrl, or a URL with no host such as about:blank, gives false.
     */
    private boolean isArticleHost(String url) {
        if (url == null || webUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(webUrl).getHost());
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with a MainModule bound to this view and injects this activity's
        // @Inject fields, such as rxPermissions.
        MainComponentImpl
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        DeviceUtils.applyStatusBarHeight(this, mTitleMargin);
        // context must be set before initWebView, whose headers read preferences through it.
        context = this;
        webUrl = getIntent().getStringExtra(WEB_URL_KEY);
        id = getIntent().getIntExtra(ID, 1);
        // The metadata request runs alongside the page load, and its result comes back through
        // showArticleDetail.
        mPresenter.loadArticleDetail(id);
        if (wvResumeDetail != null) {
            // Clears any history, so canGoBack in onKeyDown counts only from the page loaded next.
            wvResumeDetail.clearHistory();
        }
        initWebView();
    }

    @Subscriber(tag = "articledetail")
    private void showArticleDetail(ArticleDetailEntity articleDetail) {
        this.articleDetail = articleDetail;
        collected = articleDetail.getData().isIs_collect();
        if (collected) {
            mCollect.setImageResource(R.drawable.icon_fav_marked);
        } else {
            mCollect.setImageResource(R.drawable.icon_fav);
        }
    }

    @OnClick({R.id.iv_article_detail_back, R.id.tv_article_detail_sub, R.id.iv_article_detail_collect, R.id.iv_article_detail_share})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_article_detail_back:
                finish();
                break;
            case R.id.iv_article_detail_collect:
                // The request follows the last known state; the icon changes only when the
                // matching bus event arrives and its animation ends.
                if (collected) {
                    mPresenter.cancelCollectArticle(id);
                } else {
                    mPresenter.collectArticle(id);
                }
                break;
            case R.id.iv_article_detail_share:
                if (articleDetail != null) {
                    // From API 23 the share is deferred: the permission request is made here, and
                    // the share runs in onRequestPermissionsResult once the dialog returns.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ActivityCompat.requestPermissions(ArticleDetailActivity.this, ShareHelper.PERMISSIONS, ShareHelper.PERMISSION_REQUEST_CODE);
                    } else {
                        ShareHelper.getInstance().shareWebLink(ArticleDetailActivity.this, webUrl, articleDetail.getData().getTitle(), articleDetail.getData().getMediaInfo().getMedium_desc(),
                                articleDetail.getData().getHead_image_url(), R.mipmap.ic_launcher);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Api23开始使用运行时权限弹出框
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Shares the same link and fields as the pre-23 path in onClick; articleDetail was checked
        // for null before the request was made.
        ShareHelper.getInstance().shareWebLink(ArticleDetailActivity.this, webUrl, articleDetail.getData().getTitle(), articleDetail.getData().getMediaInfo().getMedium_desc(),
                articleDetail.getData().getHead_image_url(), R.mipmap.ic_launcher);
    }

    @Subscriber(tag = "collect")
    private void collect(String msg) {
        // The flag is set before the animation starts, so its end listener picks the marked icon.
        collected = true;
        playCollectAnimation();
    }

    @Subscriber(tag = "cancel_collect")
    private void cancelCollect(String msg) {
        collected = false;
        playCollectAnimation();
    }

    private void playCollectAnimation() {
        // Each axis goes 1 → 1.5 → 1, so the icon swells and returns to its normal size over 500
        // ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mCollect, "scaleX", 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mCollect, "scaleY", 1f, 1.5f, 1f);

        AnimatorSet s = new AnimatorSet();
        s.setDuration(500);
        s.setInterpolator(new ElasticInterpolator(0.5f));
        s.playTogether(scaleX, scaleY);
        s.start();
        // The icon is swapped only when the bounce ends, and it reads collected at that moment.
        s.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (collected) {
                    mCollect.setImageResource(R.drawable.icon_fav_marked);
                } else {
                    mCollect.setImageResource(R.drawable.icon_fav);
                }

            }
        });
    }

    /**
     * Damped sine easing: 2^(-10f)·sin((f − factor/4)·2π/factor) + 1, with a period in f equal to
     * factor. With factor 0.5, f=0 gives sin(−π/2)+1 = 0. At f=0.25 it gives about 1 + 0.177 =
     * 1.18, overshooting, and f=1 gives 1 − 1/1024 ≈ 0.999.
     */
    public class ElasticInterpolator implements Interpolator {
        private float factor;

        public ElasticInterpolator(float f) {
            this.factor = f;
        }

        @Override
        public float getInterpolation(float f) {
            return (float)((Math.pow(2.0, -10.0F * f) * Math.sin((f - this.factor / 4.0F) * 6.283185307179586D / this.factor) + 1.0D));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the Umeng share SDK, which handles the results of its share
        // flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Only results that are not OK are handled here: both pending callbacks get null and are
        // cleared, which releases the page's chooser.
        if (fileCallback != null || filePathCallback != null) {
            if (resultCode != RESULT_OK) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                }
                return;
            }
        }
    }

    /**
     * 获取控件的真实高度
     *
     * @param v the view
     * @return View's height
     */
    private float getViewHeight(View v) {
        // UNSPECIFIED specs let the view report its preferred size with no limit from the parent,
        // so the result does not depend on the current layout.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(width, height);
        Log.i("jdoe", "Height :  " + v.getMeasuredHeight());
        return v.getMeasuredHeight();
    }

    /**
     * 更新标题显示隐藏状态
     *
     * @param y Y轴
     */
    private void updateTitleVisibility(float y) {
        float titileH = getViewHeight(mLlTitle);
        Log.i("jdoe", "scrollY :  " + y);
        // Example: with a title measuring 120, a scroll y of 0 or 80 hides the moving title, and
        // 150 shows it.
        if (y == 0) {
            mMoveTitle.setVisibility(View.GONE);
        } else if (y > 0 && y <= titileH) {
            mMoveTitle.setVisibility(View.GONE);
        } else {
            mMoveTitle.setVisibility(View.VISIBLE);
        }
    }

    /** Called by the page's script; it acts only while a page of the article's host is shown. */
    public class JsBridge {

        @JavascriptInterface
        public void sub(int userId) {
            // currentUrl is the page most recently started, so calls from a page on another host
            // are ignored.
            if (isArticleHost(currentUrl)) {
                mPresenter.followUser(userId);
            }
        }

        @JavascriptInterface
        public void unsub(int userId) {
            if (isArticleHost(currentUrl)) {
                mPresenter.unfollowUser(userId);
            }
        }

        @JavascriptInterface
        public void jumpToExpertPage(int userId) {
            if (isArticleHost(currentUrl)) {
                // getActivity2 returns this activity, which serves as the launch context.
                MeDetailActivity.start(getActivity2(), userId);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base teardown, and the field is nulled afterwards;
        // the null checks in onKeyDown rely on that.
        wvResumeDetail.destroy();
        super.onDestroy();
        this.wvResumeDetail = null;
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
    public void showContent() {
    }

    @Override
    public void showMessage(String message, String type) {}

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    public void onLoadComplete() {
    }

    public void onRefreshComplete() {
    }

    @Override
    public void showMessage(String message) {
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the current page differs from firstPageUrl, step back in web history and keep
        // handling back. On firstPageUrl, step back once more and clear webNavigating, so the next
        // press reaches super unless a new link is followed. A null URL skips both branches.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvResumeDetail != null && webNavigating && wvResumeDetail.canGoBack() &&
                (firstPageUrl != null && currentUrl != null) && !firstPageUrl.equals(currentUrl)) {
            wvResumeDetail.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && webNavigating && wvResumeDetail != null && wvResumeDetail.canGoBack() &&
                (firstPageUrl != null && currentUrl != null) && firstPageUrl.equals(currentUrl)) {
            wvResumeDetail.goBack();
            webNavigating = false;
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
