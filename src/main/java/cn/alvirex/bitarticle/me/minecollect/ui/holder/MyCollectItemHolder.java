/*
 * Binds one collected item to a row by putting its title in the name TextView and loading its head
 * image URL into the avatar ImageView through the app-wide ImageLoader. onRelease clears that same
 * image request when the row is released.
 */
package cn.alvirex.bitarticle.me.minecollect.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectDate;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;

public class MyCollectItemHolder extends BaseHolder<MyCollectDate> {

    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;

    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public MyCollectItemHolder(View itemView) {
        super(itemView);
        // The AppComponent is looked up once per holder from the view's context, so setData and
        // onRelease share the same loader and application.
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(MyCollectDate data, int position) {
        // just emits the title once, and the subscriber sets it right away on the calling thread.
        // RxJava 2's just throws NullPointerException for a null item, so a null title fails here.
        Observable.just(data.getTitle())
                .subscribe(s -> mName.setText(s));
         imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getHead_image_url())
                .imageView(mAvatar).build());
    }

    /**
     * 在使用 Glide 的情况下, 这里应该释放掉使用的资源
     */
    @Override
    protected void onRelease() {
        // Clearing by ImageView cancels or frees whatever request was last loaded into mAvatar by
        // setData.
        imageLoader.clear(appComponent.application(),ImageConfigImpl.builder()
                .imageViews(mAvatar)
                .build());
    }
}
