/*
 * Shows a list of search-history strings in a RecyclerView, followed by a footer row while
 * mShowFooter is non-zero. getItemCount, getItemViewType and onCreateViewHolder all agree on one
 * layout: positions below the list size are content rows, and the position equal to the size is
 * the footer. Click callbacks given to the two setters are attached in onBindViewHolder, so a
 * listener set after rows are bound reaches only rows bound later. setData swaps the whole list
 * and redraws every row.
 */
package cn.alvirex.bitarticle.search.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.alvirex.bitarticle.R;

import java.util.List;

public class ResumeSearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private List<String> mData;

    private OnItemClickListener mItemClickListener;
    private OnDeleteClickListener mDeleteClickListener;

    public static final int TYPE_CONTENT = 1; 
    public static final int TYPE_BOTTOM = 2;
    /**
     * Added straight to the item count, so 1 gives exactly one footer row and 0 gives none; the
     * footer checks treat any non-zero value as shown.
     */
    private int mShowFooter = 1;

    /**
     * 得到内容item的个数
     */
    public int getContentItemCount() {
        return mData.size();
    }

    public boolean isFooterView(int position) {
        // With three entries, positions 0 to 2 are content and position 3 is the footer.
        return mShowFooter != 0 && position >= getContentItemCount();
    }


    public ResumeSearchHistoryAdapter(Context context, List<String> data) {
        // The caller's list object itself is kept, so its size and entries are read again on every
        // count and bind.
        mData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mItemClickListener = listener;
    }

    public interface OnDeleteClickListener{
        void onDeleteClick(View view, int position);
    }
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.mDeleteClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int contentItemCount = getContentItemCount();
        // Same rule as isFooterView. With two entries, position 2 gets TYPE_BOTTOM and positions 0
        // and 1 get TYPE_CONTENT.
        return mShowFooter != 0 && position >= contentItemCount ? TYPE_BOTTOM : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemCount is 0 for an empty list, so RecyclerView asks for no holder while the list
        // is empty.
        if (mData.size() > 0) {
            if (viewType == TYPE_CONTENT){
                return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_resume_search_history, parent, false));
            } else if (viewType == TYPE_BOTTOM) {
                return new BottomViewHolder(mLayoutInflater.inflate(R.layout.item_bottom_history_clean, parent, false));
            }

        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The footer is a BottomViewHolder, so it skips the text and delete wiring.
        if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).historyName.setText(mData.get(position));

            if (mDeleteClickListener != null) {
                ((ContentViewHolder) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position passed to this bind call, while the item click
                        // below reads the holder's layout position at the moment of the click.
                        mDeleteClickListener.onDeleteClick(holder.itemView, position);
                    }
                });
            }
        }

        // 如果设置了回调,则设置点击事件
        if (mItemClickListener != null) {
            // Set on every row, the footer included; a footer click reports a position equal to
            // getContentItemCount, which isFooterView recognises.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    mItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (mData.size() > 0) {
            // For example, four entries with mShowFooter at 1 give five rows.
            return getContentItemCount() + mShowFooter;
        }
        return 0;
    }

    public void setData(List<String> data) {
        mData = data;
        // Rebinds every row, which also re-attaches the click listeners with fresh positions.
        notifyDataSetChanged();
    }

    /**
     * One history row; ButterKnife.bind fills its two fields from the row view during
     * construction.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.history_name)
        TextView historyName;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer row with no bound views; its layout is item_bottom_history_clean.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View view) {
            super(view);
        }
    }
}
