// Stand-in for MVPArms (com.jess.arms): a Glide request with placeholder and error images.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Unlike Glide's generated GlideRequest, this stub is no RequestBuilder: only placeholder, error
 * and into.
 */
public final class GlideRequest<T> {
    private final RequestBuilder<T> builder;
    private RequestOptions options = new RequestOptions();

    GlideRequest(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public GlideRequest<T> placeholder(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    public GlideRequest<T> error(int resourceId) {
        options = options.error(resourceId);
        return this;
    }

    public void into(ImageView view) {
        builder.apply(options).into(view);
    }
}
