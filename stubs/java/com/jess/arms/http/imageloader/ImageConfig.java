// Stand-in for MVPArms (com.jess.arms): what to load and where.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected ImageView[] imageViews;
}
