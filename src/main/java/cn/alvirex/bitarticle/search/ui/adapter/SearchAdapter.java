/*
 * Binds ArticlesMode items into rows of the layout passed to the constructor, through
 * BaseQuickAdapter's convert hook. convert hands each row to convertArticle, which fills the
 * medium name, the formatted posting date and the title, and then shows or hides the header image.
 */
package cn.alvirex.bitarticle.search.ui.adapter;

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

public class SearchAdapter extends BaseQuickAdapter<ArticlesMode, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ArticlesMode item) {
        convertArticle(helper, item);
    }

    public SearchAdapter(int layoutResId, @Nullable List<ArticlesMode> data) {
        super(layoutResId, data);
    }

    protected void convertArticle(BaseViewHolder helper, ArticlesMode item) {
        helper.setText(R.id.item_tv_name, item.getMedium_name())
                .setText(R.id.item_tv_date, DateUtils.formatDate(item.getPosted_at()))
                .setText(R.id.item_tv_title, item.getTitle());

        ImageView img = helper.getView(R.id.item_iv_img);
        // TextUtils.isEmpty is true for both null and an empty string. Both branches set
        // visibility, so a recycled row never keeps the state left by its previous item.
        if (TextUtils.isEmpty(item.getHead_image_url())) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            // The same default drawable is shown while the image loads and if loading fails.
            GlideArms.with(mContext.getApplicationContext()).load(item.getHead_image_url())
                    .placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default)
                    .into(img);
        }
    }
}
