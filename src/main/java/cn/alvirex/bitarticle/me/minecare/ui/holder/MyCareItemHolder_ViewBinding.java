/*
 * Connects the holder's four annotated fields to views found by id inside the row, and clears them
 * again on unbind. Construction must happen after the row's layout exists, because every lookup is
 * required.
 */
package cn.alvirex.bitarticle.me.minecare.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.widget.CircleImageView;

public class MyCareItemHolder_ViewBinding implements Unbinder {
  private MyCareItemHolder target;

  @UiThread
  public MyCareItemHolder_ViewBinding(MyCareItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // that drops one of these views fails at bind time.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_cy_avatar1, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mForm = Utils.findRequiredViewAsType(source, R.id.tv_artic_form, "field 'mForm'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_artic_num, "field 'mNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCareItemHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.mForm = null;
    target.mNum = null;
  }
}
