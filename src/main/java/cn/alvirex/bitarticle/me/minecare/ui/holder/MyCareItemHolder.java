/*
 * Binds one followed-media entry to a list row: the constructor looks up the app's image loader,
 * and setData casts the item and fills three text views and a circular avatar. onRelease clears
 * the avatar's image request when the row is recycled.
 */
package cn.alvirex.bitarticle.me.minecare.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.widget.CircleImageView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import io.reactivex.Observable;

/**
 * @描述： 用户-我的关注-ViewHolder
 */
public class MyCareItemHolder extends BaseHolder {
    @BindView(R.id.iv_cy_avatar1)
    CircleImageView mAvatar;

    @BindView(R.id.tv_name)
    TextView mName;

    @BindView(R.id.tv_artic_form)
    TextView mForm;

    @BindView(R.id.tv_artic_num)
    TextView mNum;

    /**
     * Kept so that onRelease can reach the Application context when clearing the image request.
     */
    private com.jess.arms.di.component.AppComponent appComponent;
    private ImageLoader imageLoader;

    public MyCareItemHolder(View itemView) {
        super(itemView);
        //从 Context 中取得应用组件, 再从中取得图片加载器
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }
    @Override
    public void setData(Object data, int position) {
        // Any item that is not a MyCareDate fails here with a ClassCastException.
        bindData((MyCareDate) data, position);
    }

    public void bindData(MyCareDate medium, int position) {
        // Observable.just with a direct subscribe emits at once on the calling thread, so each
        // setText runs before bindData returns.
        Observable.just(medium.getMedium_name()).subscribe(mName::setText);
        Observable.just(medium.getMedium_type_name()).subscribe(mForm::setText);
        // With 12 articles and 3 followers the row reads "12篇文章   |   3人关注".
        Observable.just(medium.getArticle_count() + "篇文章   |   " + medium.getSub_count() + "人关注").subscribe(mNum::setText);
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(medium.getMedium_logo()).imageView(mAvatar).build());
    }

    @Override
    protected void onRelease() {
        // Uses the Application context, not the row's, so clearing does not depend on the row's
        // own context.
        imageLoader.clear(appComponent.application(), ImageConfigImpl.builder().imageViews(mAvatar).build());
    }
}
