// Stand-in for Tencent X5 (com.tencent.smtt): the browser-UI callbacks.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {
    /**
     * Empty in this stub, whereas X5's FileChooserParams reports accept types and mode.
     */
    public static class FileChooserParams {
    }

    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        callback.onReceiveValue(null);
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
