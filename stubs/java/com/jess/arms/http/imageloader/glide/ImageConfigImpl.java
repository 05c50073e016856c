// Stand-in for MVPArms (com.jess.arms): the Glide image config and its builder.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

public class ImageConfigImpl extends ImageConfig {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final ImageConfigImpl config = new ImageConfigImpl();

        public Builder url(String url) {
            config.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            config.imageView = imageView;
            return this;
        }

        public Builder imageViews(ImageView... imageViews) {
            config.imageViews = imageViews;
            return this;
        }

        /**
         * Returns the one config that the builder keeps filling, so a later setter call changes a
         * config already built, whereas MVPArms builds a new one each time.
         */
        public ImageConfigImpl build() {
            return config;
        }
    }
}
