// Stand-in for MVPArms (com.jess.arms): the entry to Glide requests with placeholder and error images.
package com.jess.arms.http.imageloader.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideArms {
    private GlideArms() {
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(Glide.with(context));
    }

    public static GlideRequests with(Activity activity) {
        return new GlideRequests(Glide.with(activity));
    }
}
