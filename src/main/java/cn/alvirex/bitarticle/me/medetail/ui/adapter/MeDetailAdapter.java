/*
 * Binds each article row of a list to a layout. The base adapter calls convert for every row it
 * shows; convert casts the item to ArticlesMode and fills in the source name, the formatted post
 * date and the title, then shows or hides the header image. The list passed to the constructor is
 * given to the base adapter and also kept in a field.
 */
package cn.alvirex.bitarticle.me.medetail.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.utils.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

/**
 *
 * 文章列表适配器
 */
public class MeDetailAdapter extends BaseQuickAdapter{


    /**
     * Holds the same list reference that the constructor passes to the superclass.
     */
    private List<ArticlesMode> data;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // The cast throws ClassCastException if the list holds anything other than ArticlesMode.
        bindArticle(helper, (ArticlesMode) item);
    }

    public MeDetailAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data = data;
    }

    /**
     * 绑定文章数据
     * @param helper
     * @param item article_mode
     */
    protected void bindArticle(BaseViewHolder helper, ArticlesMode item) {

        helper.setText(R.id.item_tv_name,item.getMedium_name())
                .setText(R.id.item_tv_date, DateUtils.formatDate(item.getPosted_at()))
                .setText(R.id.item_tv_title, item.getTitle());

        ImageView imageView = helper.getView(R.id.item_iv_img);
        // A null or empty URL hides the image with GONE so the row collapses. The else branch must
        // set VISIBLE again, because a recycled holder keeps the visibility set for an earlier
        // row.
        if (TextUtils.isEmpty(item.getHead_image_url())){
            imageView.setVisibility(View.GONE);
        }else{
            imageView.setVisibility(View.VISIBLE);
            // The placeholder and the error image both use the default drawable, so a failed load
            // looks the same as one still in progress.
            GlideArms.with(mContext.getApplicationContext()).load(item.getHead_image_url())
                    .placeholder(R.drawable.img_default).error(R.drawable.img_default).into(imageView);
        }
    }

}
