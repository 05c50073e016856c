/*
 * Binds the nineteen views of a three-entry search media item to fields of a
 * SearchMedieItemHolder, and clears them again. The constructor looks up each view by resource id
 * inside the source view and casts it, so the layout must be inflated before it runs. unbind drops
 * the holder reference and then sets every bound field to null. A second unbind call throws
 * instead of clearing twice.
 */
package cn.alvirex.bitarticle.search.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.widget.CircleImageView;

public class SearchMedieItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null once unbind has run, and that null is how a
   * repeated unbind is detected.
   */
  private SearchMedieItemHolder target;

  @UiThread
  public SearchMedieItemHolder_ViewBinding(SearchMedieItemHolder target, View source) {
    this.target = target;

    // Butter Knife fails here with an error naming the quoted field if the id is missing from
    // source or the view is not of the given class, so each id must exist in the inflated layout.
    target.mLL = Utils.findRequiredViewAsType(source, R.id.ll_media, "field 'mLL'", LinearLayout.class);
    target.mCyAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_cy_avatar1, "field 'mCyAvatar1'", CircleImageView.class);
    target.mName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mName1'", TextView.class);
    target.mForm1 = Utils.findRequiredViewAsType(source, R.id.tv_artic_form1, "field 'mForm1'", TextView.class);
    target.mNum1 = Utils.findRequiredViewAsType(source, R.id.tv_artic_num1, "field 'mNum1'", TextView.class);
    target.mCare1 = Utils.findRequiredViewAsType(source, R.id.tv_media_care1, "field 'mCare1'", TextView.class);
    // Each entry is a group of avatar, name, form, count and care views with suffix 1, 2 or 3; the
    // first group's container is mLL and the other two are mItem2 and mItem3.
    target.mItem2 = Utils.findRequiredViewAsType(source, R.id.item_2, "field 'mItem2'", LinearLayout.class);
    target.mCyAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_cy_avatar2, "field 'mCyAvatar2'", CircleImageView.class);
    target.mName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mName2'", TextView.class);
    target.mForm2 = Utils.findRequiredViewAsType(source, R.id.tv_artic_form2, "field 'mForm2'", TextView.class);
    target.mNum2 = Utils.findRequiredViewAsType(source, R.id.tv_artic_num2, "field 'mNum2'", TextView.class);
    target.mCare2 = Utils.findRequiredViewAsType(source, R.id.tv_media_care2, "field 'mCare2'", TextView.class);
    target.mItem3 = Utils.findRequiredViewAsType(source, R.id.item_3, "field 'mItem3'", LinearLayout.class);
    target.mCyAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_cy_avatar3, "field 'mCyAvatar3'", CircleImageView.class);
    target.mName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mName3'", TextView.class);
    target.mForm3 = Utils.findRequiredViewAsType(source, R.id.tv_artic_form3, "field 'mForm3'", TextView.class);
    target.mNum3 = Utils.findRequiredViewAsType(source, R.id.tv_artic_num3, "field 'mNum3'", TextView.class);
    target.mCare3 = Utils.findRequiredViewAsType(source, R.id.tv_media_care3, "field 'mCare3'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'mButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable while this.target is cleared first, so any later
    // call sees null and throws.
    SearchMedieItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLL = null;
    target.mCyAvatar1 = null;
    target.mName1 = null;
    target.mForm1 = null;
    target.mNum1 = null;
    target.mCare1 = null;
    target.mItem2 = null;
    target.mCyAvatar2 = null;
    target.mName2 = null;
    target.mForm2 = null;
    target.mNum2 = null;
    target.mCare2 = null;
    target.mItem3 = null;
    target.mCyAvatar3 = null;
    target.mName3 = null;
    target.mForm3 = null;
    target.mNum3 = null;
    target.mCare3 = null;
    target.mButton = null;
  }
}
