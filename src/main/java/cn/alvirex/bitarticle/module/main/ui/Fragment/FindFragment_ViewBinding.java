/*
 * Assigns FindFragment's three view fields by id from the inflated layout, and nulls them again on
 * unbind; ButterKnife.bind in initView creates this binding.
 */
package cn.alvirex.bitarticle.module.main.ui.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;

import com.ajguan.library.EasyRefreshLayout;
import com.fingdo.statelayout.StateLayout;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing from the layout or the view has
    // another type.
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.ry_find, "field 'mRcv'", RecyclerView.class);
    target.mEasyRefresh = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasyRefresh'", EasyRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.statelayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.mRcv = null;
    target.mEasyRefresh = null;
    target.stateLayout = null;
  }
}
