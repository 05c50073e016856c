// Stand-in for UMeng share (com.umeng.socialize): the SDK entry; the stand-in has no share-app results to read.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public final class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Empty; UMeng routes share results from here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
