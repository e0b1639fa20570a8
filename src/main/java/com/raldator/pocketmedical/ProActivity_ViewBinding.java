/*
 * Assigns ProActivity's five annotated views from the layout with ButterKnife, checking each
 * view's type, and nulls them in unbind, which throws if it has already run.
 */
package com.raldator.pocketmedical;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.view.ProBottomView;
import com.mpj.ut4h.xwh8.R;
import com.ms.banner.Banner;

public class ProActivity_ViewBinding implements Unbinder {
    public ProActivity target;

    @UiThread
    public ProActivity_ViewBinding(ProActivity target, View source) {
        this.target = target;

        // Each lookup throws with the field description if the id is missing or the view is of
        // another type.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", Banner.class);
        target.ll_point_group = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'll_point_group'", LinearLayout.class);
        target.pv_bottom = Utils.findRequiredViewAsType(source, R.id.pv_bottom, "field 'pv_bottom'", ProBottomView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_restore = Utils.findRequiredViewAsType(source, R.id.tv_restore, "field 'tv_restore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released, so a second unbind fails.
        this.target = null;

        target.bannerView = null;
        target.ll_point_group = null;
        target.pv_bottom = null;
        target.tv_title = null;
        target.tv_restore = null;
    }
}
