/*
 * Opens the Umeng share panel with the WEIXIN and WEIXIN_CIRCLE targets, sharing either a web link
 * card or a fixed drawable image, and reports the outcome with toasts. ShareHelper is a lazily
 * created singleton. Each share call stores its Activity in mActivity so the shared listener can
 * show toasts on it, which means the most recent caller's Activity receives every later callback.
 */
package cn.alvirex.bitarticle.utils;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.alvirex.bitarticle.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareHelper     {

    public static          ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    private ShareHelper() {
    }

    /**
     * Public and non-final, so it can be reassigned outside getInstance.
     */
    public static ShareHelper instance;

    /**
     * Holds the last Activity that started a share until the next share call replaces it.
     */
    private Activity mActivity;

    /**
     * One listener serves every share, and each toast is skipped while mActivity is null.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("ShareHelper","kaishile ");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("ShareHelper", "分享成功的回调 ");
            if (mActivity!=null) {
                Toast.makeText(mActivity, "分享成功", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (mActivity!=null) {
                Toast.makeText(mActivity, "分享失败", Toast.LENGTH_LONG).show();
            }
            // throwable.getMessage() may be null, and string concatenation then prints "null".
            Log.e("ShareHelper", "失败了" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("ShareHelper", "分享取消的回调 ");
            if (mActivity!=null) {
                Toast.makeText(mActivity, "取消分享", Toast.LENGTH_LONG).show();
            }
        }

    };
    public void shareWebLink(Activity mActivity, String address, String title, String desc, String imgurl, int res) {
        this.mActivity =mActivity;
        com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(address);
        // Prefixing "" turns a null title or description into the text "null" instead of passing
        // null on.
        web.setTitle("" + title);
        web.setDescription("" + desc);
//描述
        if (TextUtils.isEmpty(imgurl))
            web.setThumb(new UMImage(mActivity,res));
//分享logo
        else
            web.setThumb(new UMImage(mActivity,imgurl));
        // The panel lists only the two given targets, and results come back through shareListener.
        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(shareListener)
                .open();
    }

    /**
     * 分享图片，只分享内置的分享图片，其余参数未使用
     */

    public void shareImage(Activity mActivity, String address, String title, String desc, String imgurl, int res) {
        this.mActivity =mActivity;
        // Always the bundled R.drawable.share image, whatever imgurl and res hold.
        UMImage image = new UMImage(mActivity,R.drawable.share);
        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(shareListener)
                .open();
    }
    /**
     * Request code kept next to the public PERMISSIONS array of Manifest permission names.
     */
    public static final int PERMISSION_REQUEST_CODE = 123;

    public static String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_LOGS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.SET_DEBUG_APP,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.WRITE_APN_SETTINGS};
}
