/*
 * Fills the holder's three TextView fields from the row view by id when the binding is built, and
 * sets them back to null on unbind. A second unbind throws.
 */
package cn.alvirex.bitarticle.search.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;

public class SearchItemDesHolder_ViewBinding implements Unbinder {
  private SearchItemDesHolder target;

  @UiThread
  public SearchItemDesHolder_ViewBinding(SearchItemDesHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mForm = Utils.findRequiredViewAsType(source, R.id.tv_artic_form, "field 'mForm'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_artic_num, "field 'mNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemDesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mName = null;
    target.mForm = null;
    target.mNum = null;
  }
}
