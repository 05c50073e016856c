// Stand-in for UMeng share (com.umeng.socialize), a share service not rebuilt here: open() hands the link or the
// image on to Android's own share sheet (ACTION_SEND) and reports the hand-over to the callback.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMWeb web;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        SHARE_MEDIA media = displayList.length > 0 ? displayList[0] : SHARE_MEDIA.WEIXIN;
        if (listener != null) listener.onStart(media);
        Intent send = new Intent(Intent.ACTION_SEND);
        if (web != null) {
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, web.title);
            send.putExtra(Intent.EXTRA_TEXT, web.title + "\n" + web.description + "\n" + web.url);
        } else {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, image.uri);
        }
        try {
            activity.startActivity(Intent.createChooser(send, null));
            // onResult follows as soon as the chooser opens, not after a completed share as in
            // UMeng, and onCancel is never called.
            if (listener != null) listener.onResult(media);
        } catch (RuntimeException e) {
            if (listener != null) listener.onError(media, e);
        }
    }
}
