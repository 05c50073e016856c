/*
 * Binds the detail screen's views by id into its fields and wires four clickable views to its
 * onClick; unbind undoes all of it. The constructor looks up every view at once, so each id must
 * exist in the layout or the lookup throws. The four view fields hold the clickable views only so
 * that unbind can detach their listeners. Call unbind once, after the screen no longer needs its
 * views; a second call throws.
 */
package cn.alvirex.bitarticle.module.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.widget.MyScrollView;

import com.tencent.smtt.sdk.WebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  private View view2131230861;

  private View view2131231082;

  private View view2131230862;

  private View view2131230864;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // With only the screen given, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_article_detail_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.iv_article_detail_back, "field 'toolbarBack'", ImageView.class);
    view2131230861 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its queued
    // re-enable, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which must tell the views apart by their id.
        target.onClick(p0);
      }
    });
    // The field has the com.tencent.smtt.sdk WebView type, not android.webkit's, so the layout
    // must declare that class or the cast fails.
    target.wvResumeDetail = Utils.findRequiredViewAsType(source, R.id.webviw_artcile, "field 'wvResumeDetail'", WebView.class);
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlStatus'", LinearLayout.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_article_detail_title, "field 'mLlTitle'", LinearLayout.class);
    target.mMoveTitle = Utils.findRequiredViewAsType(source, R.id.ll_article_detail_title_move, "field 'mMoveTitle'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_detail_title, "field 'mTitle'", TextView.class);
    target.mHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_article_detail_headimg, "field 'mHeadimg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_article_detail_name, "field 'mName'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_article_detail_count, "field 'mCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_article_detail_sub, "field 'mSub' and method 'onClick'");
    target.mSub = Utils.castView(view, R.id.tv_article_detail_sub, "field 'mSub'", TextView.class);
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_article_detail_collect, "field 'mCollect' and method 'onClick'");
    target.mCollect = Utils.castView(view, R.id.iv_article_detail_collect, "field 'mCollect'", ImageView.class);
    view2131230862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", MyScrollView.class);
    // Kept as a plain View, so no type check is made.
    target.mTitleMargin = Utils.findRequiredView(source, R.id.view_title_margin, "field 'mTitleMargin'");
    target.pbResumeDetail = Utils.findRequiredViewAsType(source, R.id.pb_resume_detail, "field 'pbResumeDetail'", ProgressBar.class);
    // The share button has no field; only its view is kept, in view2131230864, so its listener can
    // be removed.
    view = Utils.findRequiredView(source, R.id.iv_article_detail_share, "method 'onClick'");
    view2131230864 = view;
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
    ArticleDetailActivity target = this.target;
    // Guards against a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.toolbarBack = null;
    target.wvResumeDetail = null;
    target.mLlStatus = null;
    target.mLlTitle = null;
    target.mMoveTitle = null;
    target.mTitle = null;
    target.mHeadimg = null;
    target.mName = null;
    target.mCount = null;
    target.mSub = null;
    target.mCollect = null;
    target.mScrollView = null;
    target.mTitleMargin = null;
    target.pbResumeDetail = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // screen reachable.
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230862.setOnClickListener(null);
    view2131230862 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
  }
}
