/*
 * Butter Knife binding that finds SeacareActivity's annotated views by id when constructed and
 * gives the toolbar back button a debounced click listener that calls the activity's onClick. Each
 * findRequired lookup throws if the view is missing, or of the wrong type for the typed lookups,
 * naming the field in its message. unbind clears those fields and the listener and may run only
 * once.
 */
package cn.alvirex.bitarticle.me.seacare.ui.activity;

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

public class SeacareActivity_ViewBinding implements Unbinder {
  private SeacareActivity target;

  private View viewToolbarBack;

  @UiThread
  public SeacareActivity_ViewBinding(SeacareActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeacareActivity_ViewBinding(final SeacareActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.statelayout_care, "field 'stateLayout'", StateLayout.class);
    target.mview_title_margin = Utils.findRequiredView(source, R.id.view_title_margin, "field 'mview_title_margin'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    // Kept so unbind can remove the click listener from this view.
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeacareActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.stateLayout = null;
    target.mview_title_margin = null;
    target.mRecyclerView = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
