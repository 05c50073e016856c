/*
 * Fills the holder's avatar ImageView and its three TextViews by id from the row view, and sets
 * all four back to null on unbind. The binding can be unbound only once.
 */
package cn.alvirex.bitarticle.search.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;

public class SearchItemHolder_ViewBinding implements Unbinder {
  private SearchItemHolder target;

  @UiThread
  public SearchItemHolder_ViewBinding(SearchItemHolder target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mForm = Utils.findRequiredViewAsType(source, R.id.tv_artic_form, "field 'mForm'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_artic_num, "field 'mNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of clearing again.
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.mForm = null;
    target.mNum = null;
  }
}
