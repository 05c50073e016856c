/*
 * Binds each followed medium to a row showing its name, type, article and follower counts, a round
 * logo loaded through Glide, and a follow button styled by the item's is_sub flag. Tapping the
 * button first reports the current state to the SubscribeListener. It then flips the flag in the
 * cares list and restyles the button at once, without waiting for the request's result. cares must
 * be the same list the adapter displays, or the flips land on other objects.
 */
package cn.alvirex.bitarticle.me.minecare.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.widget.CircleImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

import javax.inject.Inject;

public class MyCareAdapter extends BaseQuickAdapter {

    /**
     * Starts as the constructor's data list and is replaced if the injector runs afterwards.
     */
    @Inject
    List<MyCareDate> cares;
    private SubscribeListener subscribeListener;


    public void setSubscribeListener(SubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    /**
     * cares starts as the same reference that is passed to the base adapter.
     */
    public MyCareAdapter(int layoutResId, List datas) {
        super(layoutResId, datas);
        this.cares = datas;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The raw base type hands items over as Object; an item that is not a MyCareDate makes
        // this cast throw.
        bindItem(helper, (MyCareDate) item);
    }

    /**
     * Counts are appended to fixed suffixes, for example an article count of 12 shows as 12篇文章.
     */
    protected void bindItem(BaseViewHolder helper, final MyCareDate care) {
        // 标题和内容
        helper.setText(R.id.item_tv_sub_name,care.getMedium_name())
                .setText(R.id.item_tv_sub_typename,care.getMedium_type_name())
                .setText(R.id.item_tv_sub_article,care.getArticle_count()+"篇文章")
                .setText(R.id.item_tv_all_subNum,care.getSub_count()+"人关注");

        // 图片
        CircleImageView avatar = helper.getView(R.id.item_iv_all_sub);
        // Loads with the application context; the gray color shows while the logo loads and when
        // loading fails.
        GlideArms.
                with(mContext.getApplicationContext())
                .load(care.getMedium_logo())
                .placeholder(R.color.gray06)
                .error(R.color.gray06)
                .into(avatar);

        final TextView textView = helper.getView(R.id.item_tv_sub);
        // 设置关注状态
        if (care.isIs_sub()) {
            textView.setBackgroundResource(R.drawable.shape_sub_btn_bg);
            textView.setText("已关注");
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.meLine));
        } else {
            textView.setBackgroundResource(R.drawable.shape_sub_not_btn_bg);
            textView.setText("关注");
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }

        // Captured at bind time; if rows move without being rebound, a later tap uses the old
        // position for both the listener and cares.
        final int position = helper.getLayoutPosition();

        // 对关注-按钮 点击处理
        helper.getView(R.id.item_tv_sub).setOnClickListener(new View.OnClickListener() {
            // The state is read at tap time from the bound item, and each tap toggles it when
            // cares holds that same object at position. For example, a followed row at position 3
            // reports (true, id, 3), is then set to unfollowed and shows 关注 in white.
            @Override
            public void onClick(View view) {
                // 如果已关注, 则取消关注
                if (care.isIs_sub()) {
                    if (subscribeListener != null) {
                        subscribeListener.onSubscribeChanged(view, true, care.getId(), position);
                    }
                    cares.get(position).setIs_sub(false);

                    textView.setBackgroundResource(R.drawable.shape_sub_not_btn_bg);
                    textView.setText("关注");
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else { // 如果没有关注, 则关注
                    if (subscribeListener != null) {
                        subscribeListener.onSubscribeChanged(view, false, care.getId(), position);
                    }
                    cares.get(position).setIs_sub(true);

                    textView.setBackgroundResource(R.drawable.shape_sub_btn_bg);
                    textView.setText("已关注");
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.meLine));
                }
            }
        });
    }

    /**
     * isSub is the state before the tap, not the requested one.
     */
    public interface SubscribeListener {
        void onSubscribeChanged(View view, boolean isSub, int mediumId, int position);
    }

}
