/*
 * Binds one MyCareDate to a row holding an avatar, a name, a type and a combined article and
 * follower line. The ImageLoader is taken once from the AppComponent in the constructor and reused
 * for every bind. setData casts the data and hands it to bindData. onRelease clears the avatar's
 * image request when the holder is released. The view fields must already be set by the
 * ButterKnife binding before bindData runs.
 */
package cn.alvirex.bitarticle.me.seacare.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.widget.CircleImageView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import io.reactivex.Observable;

public class SeacareItemHolder extends BaseHolder {


    @BindView(R.id.iv_cy_avatar1)
    CircleImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_artic_form)
    TextView mForm;
    @BindView(R.id.tv_artic_num)
    TextView mNum;


    private ImageLoader imageLoader;//用于加载图片
    private AppComponent appComponent;

    @Override
    public void setData(Object data, int position) {
        bindData((MyCareDate) data, position);
    }

    public SeacareItemHolder(View view) {
        super(view);
        // The AppComponent is resolved from the item view's context, so the view must belong to a
        // context the framework can reach.
        this.appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(view.getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    public void bindData(MyCareDate data, int position) {

        // Observable.just emits at once on the calling thread with no scheduler, so each text is
        // set before bindData returns.
        Observable.just(data.getMedium_name())
                .subscribe(name -> mName.setText(name));
        Observable.just(data.getMedium_type_name())
                .subscribe(form -> mForm.setText(form));

        // For example, 12 articles and 30 followers produce "12篇文章   |   30人关注".
        Observable.just(data.getArticle_count() + "篇文章   |   " + data.getSub_count() + "人关注")
                .subscribe(num -> mNum.setText(num));

        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(data.getMedium_logo())
                .imageView(mAvatar)
                .build());
    }

    @Override
    protected void onRelease() {
        // Clearing by imageViews(mAvatar) targets only this holder's avatar request.
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(mAvatar)
                .build());
    }
}
