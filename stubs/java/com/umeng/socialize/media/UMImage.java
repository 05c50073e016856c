// Stand-in for UMeng share (com.umeng.socialize): an image to share, from a resource or a URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.net.Uri;

public class UMImage {
    public final Uri uri;

    public UMImage(Context context, int resId) {
        this.uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }

    public UMImage(Context context, String url) {
        this.uri = Uri.parse(url);
    }
}
