/*
 * Binds MeDetailActivity's views from its layout. The constructor looks up each required view by
 * id, assigns the annotated fields, and sends toolbar_back clicks to the activity's onClick
 * through a debouncing listener. unbind reverses this by nulling the fields and removing the click
 * listener. The one-argument constructor searches the window's decor view, so it has to run after
 * the content view is set.
 */
package cn.alvirex.bitarticle.me.medetail.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;

import com.ajguan.library.EasyRefreshLayout;
import com.fingdo.statelayout.StateLayout;

public class MeDetailActivity_ViewBinding implements Unbinder {
  private MeDetailActivity target;

  private View viewToolbarBack;

  @UiThread
  public MeDetailActivity_ViewBinding(MeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeDetailActivity_ViewBinding(final MeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the field in the message,
    // so a layout missing any of these views fails at bind time.
    target.mview_title_margin = Utils.findRequiredView(source, R.id.view_title_margin, "field 'mview_title_margin'");
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.statelayout_me_detail, "field 'stateLayout'", StateLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", EasyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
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
    MeDetailActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mview_title_margin = null;
    target.stateLayout = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
