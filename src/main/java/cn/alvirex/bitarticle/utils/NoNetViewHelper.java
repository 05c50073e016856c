/*
 * Inflates the no-network layout and wires a tap on its ll_no_net area to the static
 * retryListener. The listener is set through an instance method but stored statically, so
 * whichever instance set it last receives retries from every view either factory creates.
 */
package cn.alvirex.bitarticle.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.alvirex.bitarticle.R;

public class NoNetViewHelper {

    /**
     * Shared by all instances, and read when the view is clicked rather than when it is created,
     * so it can be set after inflation.
     */
    public static RetryListener retryListener;
    public ReloadListener reloadListener;
    private Fragment fragment;
    private static Activity activity;

    public void setRetryListener(RetryListener listener) {
        retryListener = listener;
    }


    /**
     * 重新加载数据
     */
    public interface ReloadListener {
        void onReload();
    }

    public interface RetryListener {
        void onRetry();
    }

    public void setReloadListener(ReloadListener listener) {
        reloadListener = listener;
    }


    /**
     * Inflates with a null parent, so the root layout params from the XML are only applied once
     * the caller adds the view to a container.
     */
    public static View createNoNetView(Activity activity) {

        View view = LayoutInflater.from(activity).inflate(R.layout.layout_no_net, null);
        LinearLayout ll_no_net = view.findViewById(R.id.ll_no_net);
        //重连
        ll_no_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryListener.onRetry();
            }
        });

        return view;
    }

    /**
     * 用于显示隐藏的无网页面
     */
    public static View createNoNetLayout(Activity mContext) {

        // Gives the same view and click wiring as createNoNetView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_no_net, null);
        LinearLayout ll_no_net = view.findViewById(R.id.ll_no_net);
        //重连
        ll_no_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryListener.onRetry();
            }
        });

        return view;
    }

}
