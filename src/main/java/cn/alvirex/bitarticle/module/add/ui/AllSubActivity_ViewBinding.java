/*
 * Connects AllSubActivity's view fields and click handlers to views found by id under a root view,
 * and later releases them. The constructor looks up four required views and two buttons, and a
 * missing view throws an error whose message names the field or method. Both buttons send clicks
 * to target.onClick through DebouncingOnClickListener, which drops repeated clicks that come in
 * quick succession.
 */
package cn.alvirex.bitarticle.module.add.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;

import com.fingdo.statelayout.StateLayout;

public class AllSubActivity_ViewBinding implements Unbinder {
  private AllSubActivity target;

  private View viewAllSubBack;

  private View viewAllSubToSearch;

  @UiThread
  public AllSubActivity_ViewBinding(AllSubActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSubActivity_ViewBinding(final AllSubActivity target, View source) {
    this.target = target;

    View view;
    target.mLlTitleBg = Utils.findRequiredViewAsType(source, R.id.ll_all_sub_title, "field 'mLlTitleBg'", LinearLayout.class);
    target.mViewBg = Utils.findRequiredView(source, R.id.view_all_sub, "field 'mViewBg'");
    target.mRcy = Utils.findRequiredViewAsType(source, R.id.rcy_all_sub, "field 'mRcy'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.statelayout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_all_sub_back, "method 'onClick'");
    // The two buttons are kept in fields so that unbind can later remove their listeners.
    viewAllSubBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_sub_to_search, "method 'onClick'");
    viewAllSubToSearch = view;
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
    AllSubActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTitleBg = null;
    target.mViewBg = null;
    target.mRcy = null;
    target.stateLayout = null;

    viewAllSubBack.setOnClickListener(null);
    viewAllSubBack = null;
    viewAllSubToSearch.setOnClickListener(null);
    viewAllSubToSearch = null;
  }
}
