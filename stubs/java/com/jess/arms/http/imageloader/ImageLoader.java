// Stand-in for MVPArms (com.jess.arms): loads and clears images through Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    public void loadImage(Context context, ImageConfig config) {
        Glide.with(context).load(config.url).into(config.imageView);
    }

    /**
     * Clears the views straight through Glide, whereas MVPArms hands the config to its
     * image-loading strategy.
     */
    public void clear(Context context, ImageConfig config) {
        if (config.imageViews == null) return;
        for (ImageView view : config.imageViews) Glide.with(context).clear(view);
    }
}
