/*
 * Wires a ContentViewHolder's two view fields to the views with matching ids in the row's view,
 * and sets them back to null on unbind. The constructor fills both fields straight away, and
 * unbind works only once for each binding.
 */
package cn.alvirex.bitarticle.search.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;

public class ResumeSearchHistoryAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private ResumeSearchHistoryAdapter.ContentViewHolder target;

  @UiThread
  public ResumeSearchHistoryAdapter$ContentViewHolder_ViewBinding(
      ResumeSearchHistoryAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.historyName = Utils.findRequiredViewAsType(source, R.id.history_name, "field 'historyName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeSearchHistoryAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call fails the null check above and
    // throws instead of running again.
    this.target = null;

    target.historyName = null;
    target.ivDelete = null;
  }
}
