/*
 * Butter Knife binder for SelectHealthInfoActivity. The constructor finds the age, weight and
 * height SelectHealthInfoView views by id in the source view and assigns them to the activity's
 * fields. unbind clears those fields and drops the activity reference.
 */
package com.raldator.pocketmedical;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.view.SelectHealthInfoView;
import com.mpj.ut4h.xwh8.R;

public class SelectHealthInfoActivity_ViewBinding implements Unbinder {
    public SelectHealthInfoActivity target;

    @UiThread
    public SelectHealthInfoActivity_ViewBinding(SelectHealthInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a SelectHealthInfoView, so
        // the layout and the fields must stay in step.
        target.shv_age = Utils.findRequiredViewAsType(source, R.id.shv_age, "field 'shv_age'", SelectHealthInfoView.class);
        target.shv_weight = Utils.findRequiredViewAsType(source, R.id.shv_weight, "field 'shv_weight'", SelectHealthInfoView.class);
        target.shv_height = Utils.findRequiredViewAsType(source, R.id.shv_height, "field 'shv_height'", SelectHealthInfoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectHealthInfoActivity target = this.target;
        // target is cleared on the first call, so a repeated unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shv_age = null;
        target.shv_weight = null;
        target.shv_height = null;
    }
}
