/*
 * Fills one row of the combined search result with a name, a type name, a count line and an avatar
 * image. The position uses the media-first, articles-after numbering, and an article row reads
 * index position minus the media count. Text is set synchronously through Observable.just, and the
 * avatar request goes through the ImageLoader that the constructor takes from the app component.
 * onRelease uses the same loader and component to clear the avatar's request.
 */
package cn.alvirex.bitarticle.search.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.search.model.entity.CustomerSearch;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import io.reactivex.Observable;

/**
 * Same media-then-articles position layout as SearchItemDesHolder, plus an avatar for every
 * row.
 */
public class SearchItemHolder extends BaseHolder {

    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_artic_form)
    TextView mForm;
    @BindView(R.id.tv_artic_num)
    TextView mNum;


    private com.jess.arms.di.component.AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public SearchItemHolder(View itemView) {
        super(itemView);
        // Looked up once for each holder and kept, because onRelease needs its application as well
        // as its image loader.
        this.mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Object data, int position) {
        bind((CustomerSearch) data, position);
    }

    public void bind(CustomerSearch data, int position) {
        // A position past both lists leaves both the text and the avatar as they were.
        if (position < data.getMedia().size()) {
            Observable.just(data.getMedia().get(position).getMedium_name()).subscribe(medium_name -> mName.setText(medium_name));
            Observable.just(data.getMedia().get(position).getMedium_type_name()).subscribe(medium_name -> mForm.setText(medium_name));
            Observable.just(data.getMedia().get(position).getArticle_count() + "篇文章  |  " + data.getMedia().get(position).getMedium_type() + "人关注").subscribe(medium_name -> mNum.setText(medium_name));
            // The avatar URL comes from the same media entry as the text.
            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getMedia().get(position).getMedium_logo()).imageView(mAvatar).build());
        } else if (position < data.getMedia().size() + data.getArticles().size()) {

            Observable.just(data.getArticles().get(position - data.getMedia().size()).getMedium_name()).subscribe(medium_name -> mName.setText(medium_name));
            Observable.just(data.getArticles().get(position - data.getMedia().size()).getMedium_type_name()).subscribe(medium_name -> mForm.setText(medium_name));
            Observable.just(data.getArticles().get(position - data.getMedia().size()).getArticle_count() + "篇文章  |  " + data.getArticles().get(position - data.getMedia().size()).getMedium_type() + "人关注").subscribe(medium_name -> mNum.setText(medium_name));
            // The logo in mAvatar is taken from the same article as the text above.
            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getArticles().get(position - data.getMedia().size()).getMedium_logo()).imageView(mAvatar).build());
        }
    }

    @Override
    protected void onRelease() {
        // Clears the request on mAvatar using the application from the component rather than the
        // row's context.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(new ImageView[]{mAvatar}).build());
    }
}
