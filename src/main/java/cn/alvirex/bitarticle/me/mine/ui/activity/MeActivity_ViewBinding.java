/*
 * ButterKnife binding for MeActivity. Its constructor looks up each required view in the source
 * hierarchy, assigns the seven @BindView fields and attaches a DebouncingOnClickListener to nine
 * clickable views, each of which forwards to MeActivity.onClick. The numbered view fields keep
 * those nine views so unbind can detach their listeners later. unbind clears the activity's fields
 * and the listeners once, and a second call throws IllegalStateException. The description strings
 * passed to the findRequired helpers name the field or method that needed a view, for the error
 * raised when a view is absent.
 */
package cn.alvirex.bitarticle.me.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;

public class MeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private MeActivity target;

  private View view2131230972;

  private View view2131230973;

  private View view2131230974;

  private View view2131231058;

  private View view2131230975;

  private View view2131230976;

  private View view2131230977;

  private View view2131230978;

  private View view2131230979;

  @UiThread
  public MeActivity_ViewBinding(MeActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup and then copied into that view's own field.
    View view;
    target.mCareNum = Utils.findRequiredViewAsType(source, R.id.person_care_num, "field 'mCareNum'", TextView.class);
    target.mCollectNum = Utils.findRequiredViewAsType(source, R.id.person_mycollect_text, "field 'mCollectNum'", TextView.class);
    target.mCleanNum = Utils.findRequiredViewAsType(source, R.id.person_clean_num, "field 'mCleanNum'", TextView.class);
    target.mVersionNum = Utils.findRequiredViewAsType(source, R.id.person_version_num, "field 'mVersionNum'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mTitleMargin = Utils.findRequiredView(source, R.id.view_title_margin, "field 'mTitleMargin'");
    target.mToolBarLl = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_title, "field 'mToolBarLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_person_care, "method 'onClick'");
    view2131230974 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs onClick once; each
    // listener captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_my_collect, "method 'onClick'");
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_share, "method 'onClick'");
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_core, "method 'onClick'");
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_clean, "method 'onClick'");
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_advertis, "method 'onClick'");
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_version, "method 'onClick'");
    view2131230979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_advertis_call, "method 'onClick'");
    view2131230973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first so it holds no bound views, then removes each click
   * listener, since the listeners capture target.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeActivity target = this.target;
    // Checked before any change, so a second unbind throws without touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCareNum = null;
    target.mCollectNum = null;
    target.mCleanNum = null;
    target.mVersionNum = null;
    target.mTitle = null;
    target.mTitleMargin = null;
    target.mToolBarLl = null;

    // Removing the listeners needs the stored views, which is why each clickable view was kept in
    // a field.
    view2131230974.setOnClickListener(null);
    view2131230974 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;
    view2131230979.setOnClickListener(null);
    view2131230979 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
  }
}
