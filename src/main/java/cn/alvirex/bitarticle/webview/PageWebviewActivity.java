/*
 * start puts only the url into the intent, under the key URL. onCreate fills the screen with a
 * platform WebView and loads that extra.
 */
package cn.alvirex.bitarticle.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page at the given url (type 1 privacy, 2 liability; the page itself tells them apart).
 */
public class PageWebviewActivity extends Activity {
    private static final String URL = "URL";

    public static void start(Context context, String url, int type) {
        context.startActivity(new Intent(context, PageWebviewActivity.class).putExtra(URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain android.webkit WebView, built in code with no layout file.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
