/*
 * Assigns MessageActivity's two image views from the layout with ButterKnife and clears them again
 * in unbind, which throws if it is called a second time.
 */
package com.raldator.pocketmedical;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class MessageActivity_ViewBinding implements Unbinder {
    public MessageActivity target;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        // Throws with the field description if the layout lacks the id or the view is not an
        // ImageView.
        target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail.
        this.target = null;

        target.iv_message = null;
        target.iv_back = null;
    }
}
