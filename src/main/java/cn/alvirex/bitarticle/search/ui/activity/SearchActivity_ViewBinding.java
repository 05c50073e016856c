/*
 * ButterKnife binding for SearchActivity. The constructor looks up every required view by id and
 * stores it in the matching activity field. It wires the clean and cancel views to the activity's
 * single onClick through debouncing listeners. unbind() reverses all of this. A binding may be
 * unbound only once, and only after it has been built against an inflated layout.
 */
package cn.alvirex.bitarticle.search.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.widget.ClearEditText;

import com.ajguan.library.EasyRefreshLayout;
import com.fingdo.statelayout.StateLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind is detected.
   */
  private SearchActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners even after the activity
   * fields are cleared.
   */
  private View viewSeachClean;

  private View viewSearchCancel;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The window's decor view acts as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given description when the id is not
    // in the layout, so a renamed id fails at bind time rather than later.
    target.mview_title_margin = Utils.findRequiredView(source, R.id.view_title_margin, "field 'mview_title_margin'");
    // Both this field and viewSeachClean point at the same View. The field is a plain View because
    // no cast is requested.
    view = Utils.findRequiredView(source, R.id.iv_seach_clean, "field 'iv_seach_clean' and method 'onClick'");
    target.iv_seach_clean = view;
    viewSeachClean = view;
    // DebouncingOnClickListener ignores a further click that arrives before its internal reset
    // runs, so a fast double tap results in a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same target.onClick with the clicked view, so the activity
        // has to tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_resume_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mEasyRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mEasyRefresh'", EasyRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.statelayout_search, "field 'stateLayout'", StateLayout.class);
    target.etResumeSearch = Utils.findRequiredViewAsType(source, R.id.et_resume_search, "field 'etResumeSearch'", ClearEditText.class);
    target.rvResumeSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_resume_search_history, "field 'rvResumeSearchHistory'", RecyclerView.class);
    target.llEmptyHistory = Utils.findRequiredViewAsType(source, R.id.ll_empty_history, "field 'llEmptyHistory'", LinearLayout.class);
    target.ll_history_lishi = Utils.findRequiredViewAsType(source, R.id.ll_history_lishi, "field 'll_history_lishi'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
    // castView throws IllegalStateException if the view is not an ImageView. The field is
    // therefore typed ImageView even though its name suggests text.
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", ImageView.class);
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmptySearch = Utils.findRequiredViewAsType(source, R.id.ll_empty_search, "field 'llEmptySearch'", LinearLayout.class);
    target.llResume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
    target.activityResumeSearchResult = Utils.findRequiredViewAsType(source, R.id.activity_resume_search_result, "field 'activityResumeSearchResult'", LinearLayout.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call hits the check above.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so the activity stops
    // holding the views after unbind.
    target.mview_title_margin = null;
    target.iv_seach_clean = null;
    target.mRecyclerView = null;
    target.mEasyRefresh = null;
    target.stateLayout = null;
    target.etResumeSearch = null;
    target.rvResumeSearchHistory = null;
    target.llEmptyHistory = null;
    target.ll_history_lishi = null;
    target.llHistory = null;
    target.tvSearchCancel = null;
    target.llEmptySearch = null;
    target.llResume = null;
    target.activityResumeSearchResult = null;
    target.mDate = null;

    // Removing the listeners drops their captured reference to target, and after that the cached
    // views are released too.
    viewSeachClean.setOnClickListener(null);
    viewSeachClean = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
  }
}
