/*
 * The constructor reads the attributes first, stacks both backgrounds full-size with the thumb on
 * top, then applies the initial state; updateViews shows one background and puts the thumb at the
 * end when checked, at the start otherwise. The callback fires only on taps, never for the initial
 * state.
 */
package com.sd.lib.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.switchbutton.res.IdRes2;
import app.switchbutton.res.SwitchButtonAttrs;
import app.switchbutton.res.SwitchButtonView;

/**
 * Stand-in for the switch-button library's FSwitchButton (com.sd.lib.switchbutton, not served). It
 * is built from the app's own copy of that library in app.switchbutton: the LibSwitchButton
 * attributes through SwitchButtonAttrs, the child views under the ids of app.switchbutton.res.IdRes2
 * and a square SwitchButtonView as thumb. A tap toggles the state and calls the callback.
 */
public class FSwitchButton extends FrameLayout implements SwitchButton {

    public SwitchButtonAttrs attrs = new SwitchButtonAttrs();
    public View viewNormal;
    public View viewChecked;
    public SwitchButtonView viewThumb;
    public SwitchButton.OnCheckedChangeCallback callback;
    public boolean checked;

    public FSwitchButton(Context context) {
        this(context, null);
    }

    public FSwitchButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        attrs.loadAttributes(context, attributeSet);

        viewNormal = new View(context);
        viewNormal.setId(IdRes2.lib_sb_view_normal);
        viewNormal.setBackgroundResource(attrs.getImageNormal());
        addView(viewNormal, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        viewChecked = new View(context);
        viewChecked.setId(IdRes2.lib_sb_view_checked);
        viewChecked.setBackgroundResource(attrs.getImageChecked());
        addView(viewChecked, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        viewThumb = new SwitchButtonView(context);
        viewThumb.setId(IdRes2.lib_sb_view_thumb);
        viewThumb.setBackgroundResource(attrs.getImageThumb());
        LayoutParams thumbParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        thumbParams.setMargins(attrs.getMarginLeft(), attrs.getMarginTop(), attrs.getMarginRight(), attrs.getMarginBottom());
        addView(viewThumb, thumbParams);

        setOnClickListener(v -> {
            checked = !checked;
            updateViews();
            if (callback != null) callback.onCheckedChanged(checked, FSwitchButton.this);
        });
        checked = attrs.isChecked();
        updateViews();
    }

    public void setOnCheckedChangeCallback(SwitchButton.OnCheckedChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    private void updateViews() {
        viewChecked.setVisibility(checked ? VISIBLE : INVISIBLE);
        viewNormal.setVisibility(checked ? INVISIBLE : VISIBLE);
        LayoutParams params = (LayoutParams) viewThumb.getLayoutParams();
        params.gravity = (checked ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL;
        viewThumb.setLayoutParams(params);
    }
}
