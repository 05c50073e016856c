/*
 * Looks up MyCareActivity's views by id, assigns them to its @BindView fields, and routes clicks
 * on the toolbar back button to the activity's onClick. Every lookup is required, so a layout
 * missing one of these ids fails at bind time with an exception naming the field or method. unbind
 * reverses the binding once and throws if called again.
 */
package cn.alvirex.bitarticle.me.minecare.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;

import com.fingdo.statelayout.StateLayout;

public class MyCareActivity_ViewBinding implements Unbinder {
  private MyCareActivity target;

  private View backView;

  @UiThread
  public MyCareActivity_ViewBinding(MyCareActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCareActivity_ViewBinding(final MyCareActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.statelayout_care, "field 'stateLayout'", StateLayout.class);
    target.mview_title_margin = Utils.findRequiredView(source, R.id.view_title_margin, "field 'mview_title_margin'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    backView = view;
    // The debouncing listener collapses rapid repeat taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MyCareActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.stateLayout = null;
    target.mview_title_margin = null;
    target.mRecyclerView = null;

    // The listener holds target, so it is removed to drop that reference.
    backView.setOnClickListener(null);
    backView = null;
  }
}
