/*
 * Checks the article page: the web view load with its request headers, the collect icon tied to
 * the server's collections, sharing after the permission answer, the masterApp JavaScript bridge
 * and back navigation. Web view callbacks are invoked by hand through ShadowWebView. That way each
 * test sets which URL the page is on before it calls the bridge.
 */
package cn.alvirex.bitarticle.module.main;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.ServerTest;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity;
import cn.alvirex.bitarticle.module.main.ui.ArticleDetailActivity;
import cn.alvirex.bitarticle.utils.PreferenceHelper;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticlePageTest extends ServerTest {

    private ArticleDetailActivity open(int id) {
        // Builds the same extras the list screens send: the page URL under WEB_URL_TYPE and the
        // article id under ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("WEB_URL_TYPE", "https://articles.example/a/" + id + ".html").putExtra("ID", id);
        return launch(ArticleDetailActivity.class, intent).get();
    }

    private static WebView web(ArticleDetailActivity page) {
        // The WebView is the first child of the webviw_artcile container.
        return (WebView) ((ViewGroup) page.findViewById(R.id.webviw_artcile)).getChildAt(0);
    }

    private static int icon(ArticleDetailActivity page) {
        return shadowOf(((ImageView) page.findViewById(R.id.iv_article_detail_collect)).getDrawable()).getCreatedFromResId();
    }

    /** The collect icon once the running animation, if any, has ended. */
    private static int afterAnimation(ArticleDetailActivity page) {
        // Moves the main looper's clock 100 ms before reading the icon. Inside idleUntil, each
        // poll therefore pushes any icon animation further along.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return icon(page);
    }

    @Test
    public void openLoadsThePageWithHeadersAndShowsTheCollectState() {
        // The saved value is sent as the token header, beside OSType 1, appVer 1.0, UUID and
        // OSVer.
        PreferenceHelper.saveHeader(RuntimeEnvironment.getApplication(), "token-7");
        ArticleDetailActivity page = open(104);
        ShadowWebView web = shadowOf(web(page));
        assertEquals("https://articles.example/a/104.html", web.getLastLoadedUrl());
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        assertEquals("token-7", headers.get("token"));
        assertEquals("1", headers.get("OSType"));
        assertEquals("1.0", headers.get("appVer"));
        assertTrue(headers.containsKey("UUID") && headers.containsKey("OSVer"));
        assertTrue(web.getJavascriptInterface("masterApp") instanceof ArticleDetailActivity.JsBridge);
        // Article 104 is collected on the server, so the icon settles on icon_fav_marked. Progress
        // 100 then hides pb_resume_detail.
        idleUntil(() -> icon(page) == R.drawable.icon_fav_marked);

        web.getWebChromeClient().onProgressChanged(web(page), 100);
        idleUntil(() -> page.findViewById(R.id.pb_resume_detail).getVisibility() == View.GONE);
    }

    @Test
    public void collectAndUncollectChangeTheServerAndTheIcon() throws Exception {
        // Article 102 starts uncollected. One tap collects it, and a second page on the same id
        // uncollects it, with the icon following each time.
        ArticleDetailActivity page = open(102);
        idleUntil(() -> icon(page) == R.drawable.icon_fav);
        page.findViewById(R.id.iv_article_detail_collect).performClick();
        idleUntil(() -> server.collectedIds().contains(102) && afterAnimation(page) == R.drawable.icon_fav_marked);

        ArticleDetailActivity again = open(102);
        idleUntil(() -> icon(again) == R.drawable.icon_fav_marked);
        again.findViewById(R.id.iv_article_detail_collect).performClick();
        idleUntil(() -> !server.collectedIds().contains(102) && afterAnimation(again) == R.drawable.icon_fav);
    }

    @Test
    public void shareAsksForPermissionsThenSharesTheLink() {
        ArticleDetailActivity page = open(103);
        idleUntil(() -> icon(page) == R.drawable.icon_fav);
        page.findViewById(R.id.iv_article_detail_share).performClick();
        // The share tap first starts the permission request. A denied result (-1) still goes on to
        // the chooser.
        Intent request = shadowOf(page).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        page.onRequestPermissionsResult(123, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{-1});
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is two lines of article text followed by the page URL, separated by
        // newlines.
        assertEquals("数字支付的下一步\n支付与银行的技术\nhttps://articles.example/a/103.html", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePageBridgeFollowsUnfollowsAndOpensTheMedium() {
        ArticleDetailActivity page = open(102);
        WebView web = web(page);
        // onPageStarted on the article's own URL lets the bridge's sub, unsub and jumpToExpertPage
        // act. Each call shows its toast or starts MeDetailActivity with the medium id.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://articles.example/a/102.html", null);
        ArticleDetailActivity.JsBridge bridge = (ArticleDetailActivity.JsBridge) shadowOf(web).getJavascriptInterface("masterApp");
        bridge.sub(2);
        idleUntil(() -> server.isFollowed(2) && "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        bridge.unsub(2);
        idleUntil(() -> !server.isFollowed(2) && "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        bridge.jumpToExpertPage(2);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(MeDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("MEDIUM_ID", 0));

        // a link to an outside site opens in the same web view; its script gets nothing done
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://outside.example/", null);
        bridge.sub(2);
        bridge.jumpToExpertPage(2);
        idleUntil(() -> true);
        assertFalse(server.isFollowed(2));
        assertNull(nextScreen(page));
    }

    @Test
    public void backKeyWalksTheWebHistoryFirstAndTheBackIconCloses() {
        ArticleDetailActivity page = open(101);
        WebView web = web(page);
        String next = "https://articles.example/a/102.html";
        // The link is loaded in the same web view. With canGoBack set, the back key is consumed
        // and calls goBack once instead of finishing.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(next));
        shadowOf(web).getWebViewClient().onPageStarted(web, next, null);
        shadowOf(web).setCanGoBack(true);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        // The back icon finishes the page even while the web view can still go back.
        page.findViewById(R.id.iv_article_detail_back).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * A main-frame GET with a user gesture and no headers, which is all shouldOverrideUrlLoading
     * is given here.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
