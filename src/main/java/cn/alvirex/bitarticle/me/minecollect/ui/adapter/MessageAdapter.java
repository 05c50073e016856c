/*
 * Binds collected-article records into list rows through BaseQuickAdapter, which calls convert for
 * each visible row. convert casts the raw item and passes it to bindItem, which fills in the
 * medium name, the formatted post time and the title, and shows a Glide-loaded head image only
 * when the record has an image URL. updateData swaps in a new list and redraws the rows through
 * setNewData.
 */
package cn.alvirex.bitarticle.me.minecollect.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectDate;
import cn.alvirex.bitarticle.utils.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequests;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter {
    private Context context;
    private List<MyCollectDate> data;
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    private OnItemClickListener listener;

    /**
     * The raw List is also stored in the typed data field, so an item that is not a MyCollectDate
     * only fails later, at the cast in convert.
     */
    public MessageAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        // The adapter is raw-typed, so items arrive as Object, and a ClassCastException here means
        // the list holds a different type.
        bindItem(viewHolder, (MyCollectDate) item);
    }

    /**
     * data数据绑定View
     *
     * @param holder 适配器控件
     * @param date   条目数据
     */
    protected void bindItem(BaseViewHolder holder, MyCollectDate date) {
        holder.setText(R.id.item_tv_name, date.getMedium_name())
                .setText(R.id.item_tv_date, DateUtils.formatTime(date.getPosted_at()))
                .setText(R.id.item_tv_title, date.getTitle());

        ImageView iv_collectImg = holder.getView(R.id.item_iv_img);
        //当文章有图片的时候才显示图片
        if (TextUtils.isEmpty(date.getHead_image_url())) {
            iv_collectImg.setVisibility(View.GONE);
        } else {
            // Rows are recycled, so VISIBLE must be set again here because an earlier row bound to
            // this view may have hidden it.
            iv_collectImg.setVisibility(View.VISIBLE);

            // The application context keeps the request from being tied to one Activity, and
            // img_default shows both while loading and when loading fails.
            GlideRequests glideRequests = GlideArms.with(mContext.getApplicationContext());
            glideRequests.load(date.getHead_image_url())
                    .placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default)
                    .into(iv_collectImg);
        }
    }

    public void updateData(List<MyCollectDate> data) {
        this.data = data;
        // setNewData replaces the adapter's own list and redraws, and the field above is kept
        // pointing at the same list.
        setNewData(data);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
