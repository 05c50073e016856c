package cn.alvirex.bitarticle.me.seacare.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.widget.CircleImageView;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.c;
import com.jess.arms.http.imageloader.glide.g;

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


    private c imageLoader;//用于加载图片
    private a_2 appComponent;

    @Override
    public void b(Object data, int position) {
        bindData((MyCareDate) data, position);
    }

    /**
     * The component and image loader are taken once from the view's context, and onRelease reuses
     * the same component.
     */
    public SeacareItemHolder(View view) {
        super(view);
        this.appComponent = com.jess.arms.b.a_2.an(view.getContext());
        this.imageLoader = appComponent.fJ();
    }

    public void bindData(MyCareDate data, int position) {

        // Observable.just rejects null, so a null name or type name throws here. Without a
        // scheduler, the text is set before bindData returns.
        Observable.just(data.getMedium_name())
                .subscribe(name -> mName.setText(name));
        Observable.just(data.getMedium_type_name())
                .subscribe(form -> mForm.setText(form));

        // For example, 12 articles and 3 followers show "12篇文章   |   3人关注".
        Observable.just(data.getArticle_count() + "篇文章   |   " + data.getSub_count() + "人关注")
                .subscribe(num -> mNum.setText(num));

        imageLoader.a(itemView.getContext(), g
                .hz()
                .ay(data.getMedium_logo())
                .a(mAvatar)
                .hA());
    }

    /**
     * This reads mAvatar, so it must run while the view bindings are still in place.
     */
    @Override
    protected void onRelease() {
        imageLoader.b(appComponent.fF(), g
                .hz()
                .a(new ImageView[]{mAvatar})
                .hA());
    }
}
