/*
 * Butter Knife binder that finds the boy and girl SelectSexInfoView options by id and assigns them
 * to the activity's fields. A missing id or a wrong view type throws at bind time; unbind nulls
 * both fields.
 */
package com.raldator.pocketmedical;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.view.SelectSexInfoView;
import com.mpj.ut4h.xwh8.R;

public class SelectSexInfoActivity_ViewBinding implements Unbinder {
    public SelectSexInfoActivity target;

    @UiThread
    public SelectSexInfoActivity_ViewBinding(SelectSexInfoActivity target, View source) {
        this.target = target;

        target.ssv_boy = Utils.findRequiredViewAsType(source, R.id.ssv_boy, "field 'ssv_boy'", SelectSexInfoView.class);
        target.ssv_girl = Utils.findRequiredViewAsType(source, R.id.ssv_girl, "field 'ssv_girl'", SelectSexInfoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSexInfoActivity target = this.target;
        // The first unbind clears target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ssv_boy = null;
        target.ssv_girl = null;
    }
}
