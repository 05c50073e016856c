/*
 * Gives DefaultAdapter one row layout and one holder type, so every collected item is bound by
 * MyCollectItemHolder.
 */
package cn.alvirex.bitarticle.me.minecollect.ui.adapter;

import android.view.View;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectDate;
import cn.alvirex.bitarticle.me.minecollect.ui.holder.MyCollectItemHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class MyCollectAdapter extends DefaultAdapter<MyCollectDate> {

    public MyCollectAdapter(List<MyCollectDate> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<MyCollectDate> getHolder(View v, int viewType) {
        // Every view type gets the same holder, which matches the single layout returned by
        // getLayoutId.
        return new MyCollectItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list;
    }
}
