/*
 * Reserves spacing pixels under every row in getItemOffsets, and onDraw paints the divider into
 * exactly that gap for each attached child. Without a divider the gap stays blank.
 */
package cn.alvirex.bitarticle.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given spacing below each row, and draws the divider there when one is given.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int spacing;

    public CommonItemDecoration(Context context, Drawable divider, int spacing) {
        this.divider = divider;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, spacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds span the list's inner width, from the child's bottom to spacing px below
            // it, e.g. a bottom of 200 and a spacing of 2 cover 200 to 202.
            divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + spacing);
            divider.draw(c);
        }
    }
}
