// Stand-in for StateLayout (com.fingdo.statelayout), not served by any registry here: shows either its content
// or one state view (loading, empty, no network) in its place; a tap on the empty or no-network view asks the
// listener to load again.
package com.fingdo.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class StateLayout extends FrameLayout {
    private View stateView;
    private OnViewRefreshListener refreshListener;

    public interface OnViewRefreshListener {
        void refreshClick();

        void loginClick();
    }

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(OnViewRefreshListener listener) {
        this.refreshListener = listener;
    }


    private void show(View state) {
        if (stateView != null) removeView(stateView);
        stateView = state;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(state == null ? VISIBLE : GONE);
        if (state != null) addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContentView() {
        show(null);
    }

    public void showLoadingView(String message) {
        show(message(message, 0));
    }

    public void showCustomView(View view) {
        show(view);
    }

    public void showEmptyView(int msgId, int imgId) {
        showRetry(msgId, imgId);
    }

    /**
     * Empty and no-network states share one plain text-and-image view here, and the loading view
     * is text alone; the library shows a separately laid-out view for each state.
     */
    public void showNoNetworkView(int msgId, int imgId) {
        showRetry(msgId, imgId);
    }

    private void showRetry(int msgId, int imgId) {
        View view = message(getContext().getString(msgId), imgId);
        view.setOnClickListener(v -> {
            if (refreshListener != null) refreshListener.refreshClick();
        });
        show(view);
    }

    private View message(String text, int imgId) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (imgId != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(imgId);
            layout.addView(image);
        }
        TextView textView = new TextView(getContext());
        textView.setText(text);
        layout.addView(textView);
        return layout;
    }
}
