/*
 * Looks up SeacareItemHolder's four views by id in the source view and assigns them to the
 * holder's fields. If a view is missing or of the wrong type, the lookup fails with an error
 * naming the field. unbind nulls those fields and the stored target.
 */
package cn.alvirex.bitarticle.me.seacare.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.widget.CircleImageView;

public class SeacareItemHolder_ViewBinding implements Unbinder {
    private SeacareItemHolder target;

    @UiThread
    public SeacareItemHolder_ViewBinding(SeacareItemHolder target, View source) {
        this.target = target;

        // Each string names the field so a missing or mistyped view reports which binding failed.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_cy_avatar1, "field 'mAvatar'", CircleImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.mForm = Utils.findRequiredViewAsType(source, R.id.tv_artic_form, "field 'mForm'", TextView.class);
        target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_artic_num, "field 'mNum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SeacareItemHolder target = this.target;
        // unbind works only once; after target is nulled, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any unbind after this one reaches the throw
        // above.
        this.target = null;

        target.mAvatar = null;
        target.mName = null;
        target.mForm = null;
        target.mNum = null;
    }
}
