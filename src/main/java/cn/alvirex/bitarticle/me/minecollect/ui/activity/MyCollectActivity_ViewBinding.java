/*
 * Butter Knife binding for MyCollectActivity: the constructor looks up each required view in the
 * source tree, casts it and assigns it to the activity field, then wires ll_date and toolbar_back
 * to the activity's onClick through debouncing listeners. unbind reverses this by clearing the
 * fields and detaching the listeners, and it can run only once per binding.
 */
package cn.alvirex.bitarticle.me.minecollect.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;

import com.fingdo.statelayout.StateLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  private View dateView;
  private View backView;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from the layout, naming the field in
    // its message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mview_title_margin = Utils.findRequiredView(source, R.id.view_title_margin, "field 'mview_title_margin'");
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.statelayout_collect, "field 'stateLayout'", StateLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    // ll_date is both a bound field and a click target, so one lookup serves both and castView
    // checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'mDate' and method 'onClick'");
    target.mDate = Utils.castView(view, R.id.ll_date, "field 'mDate'", LinearLayout.class);
    // The clicked views are kept so unbind can detach their listeners.
    dateView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above.
    this.target = null;

    target.mTitle = null;
    target.mview_title_margin = null;
    target.stateLayout = null;
    target.mRecyclerView = null;
    target.mDate = null;

    // Removing the listeners breaks the views' link to the activity, which each anonymous listener
    // captured as target.
    dateView.setOnClickListener(null);
    dateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
