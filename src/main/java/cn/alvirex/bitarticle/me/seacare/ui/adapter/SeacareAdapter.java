/*
 * Shows a list of MyCareDate media entries through a BaseQuickAdapter. Each row gets a name, a
 * type, an article count, a follower count, a logo and a follow button. The constructor stores the
 * passed list as careList, and a Dagger field injection can later replace it. Clicking the button
 * reports the pre-click follow state to an optional OnSubClickListener, flips is_sub on the
 * careList entry at the row's position and restyles the button in place.
 */
package cn.alvirex.bitarticle.me.seacare.ui.adapter;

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

public class SeacareAdapter extends BaseQuickAdapter {


    /**
     * Every item is cast to MyCareDate, so an item of another type throws ClassCastException here.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (MyCareDate) o);
    }

    public void setOnSubClickListener(OnSubClickListener onSubClickListener) {
        this.onSubClickListener = onSubClickListener;
    }

    /**
     * careList starts as the same list object the base adapter receives as its data.
     */
    public SeacareAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        careList = data;
    }

    /**
     * The count texts append a fixed suffix to the number; for example, article_count 12 and
     * sub_count 30 give "12篇文章" and "30人关注".
     */
    protected void bindItem(BaseViewHolder helper, MyCareDate item) {

        helper.setText(R.id.item_tv_sub_name, item.getMedium_name())
                .setText(R.id.item_tv_sub_typename, item.getMedium_type_name())
                .setText(R.id.item_tv_sub_article, item.getArticle_count() + "篇文章")
                .setText(R.id.item_tv_all_subNum, item.getSub_count() + "人关注");

        CircleImageView avatar = helper.getView(R.id.item_iv_all_sub);

        // The logo loads through the application context, and the gray06 colour fills the avatar
        // while loading and when the load fails.
        GlideArms.with(mContext.getApplicationContext())
                .load(item.getMedium_logo())
                .placeholder(R.color.gray06)
                .error(R.color.gray06)
                .into(avatar);

        //关注
        TextView tv_sub = helper.getView(R.id.item_tv_sub);

        // The button's look comes from is_sub at bind time: the followed style reads "已关注", the
        // unfollowed style reads "关注".
        if (item.isIs_sub()) {
            tv_sub.setBackgroundResource(R.drawable.shape_sub_btn_bg);
            tv_sub.setText("已关注");
            tv_sub.setTextColor(ContextCompat.getColor(mContext, R.color.meLine));
        } else {
            tv_sub.setBackgroundResource(R.drawable.shape_sub_not_btn_bg);
            tv_sub.setText("关注");
            tv_sub.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // The position is read once per bind and captured by the click lambda below, so a click
        // uses the row position from the last bind.
        int position=helper.getLayoutPosition();

        helper.getView(R.id.item_tv_sub).setOnClickListener(v -> {

            TextView view = (TextView) v;

            // is_sub is read at click time rather than bind time, so repeated clicks alternate.
            // For a followed item, the first click passes isSub true and sets it false, and the
            // next click passes false and sets it true.
            if (item.isIs_sub()) {

                // The listener is told before the local state flips, so isSub is the state the
                // user is leaving.
                if (null != onSubClickListener) {
                    onSubClickListener.onSubClick(v, true, item.getId(),position);
                }
                // Storing the flip in careList keeps the state in the list, so a later bind of
                // this row draws the new style.
                careList.get(position).setIs_sub(false);
                view.setBackgroundResource(R.drawable.shape_sub_not_btn_bg);
                view.setText("关注");
                view.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                if (null != onSubClickListener) {
                    onSubClickListener.onSubClick(v, false, item.getId(),position);
                }
                careList.get(position).setIs_sub(true);
                view.setBackgroundResource(R.drawable.shape_sub_btn_bg);
                view.setText("已关注");
                view.setTextColor(ContextCompat.getColor(mContext, R.color.meLine));
            }
        });
    }

    /**
     * careList is filled by the constructor and is also a target of
     * SeacareAdapter_MembersInjector.
     */
    @Inject
    List<MyCareDate> careList;

    private OnSubClickListener onSubClickListener;

    /**
     * isSub is true when the entry was followed before the click; id is the entry's id and
     * position the row position captured at bind.
     */
    public interface OnSubClickListener {

        void onSubClick(View view, boolean isSub, int id,int position);

    }
}
