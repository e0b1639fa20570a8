/*
 * Content layout for the ruler screen. The host activity must call setupView after inflation.
 * setupView hides tvSecurity when SecurityVerify accepts the package name and security string, and
 * shows and wires the back button only when the host is a RulerActivity. It also makes tv_ruler
 * open RulerMainActivity with the same security string and a press animation.
 */
package com.raldator.ruler.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.ruler.base.RulerBaseConstraintLayout;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import shared.res.ruler.values.LayoutIds;
import shared.res.ruler.values.ViewIds;

public class RulerView extends RulerBaseConstraintLayout {
    public ImageView backButton;
    public TextView ruleButton;

    public RulerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupView(BFYBaseActivity activity, String security) {
        View tvSecurity = findViewById(ViewIds.tvSecurity);
        tvSecurity.setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), security) ? View.GONE : View.VISIBLE);
        // Any other host leaves the back button with the visibility set in the layout and without
        // a click listener.
        if (activity instanceof RulerActivity) {
            backButton = findViewById(ViewIds.iv_ruler_back);
            backButton.setVisibility(VISIBLE);
            backButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }

        ruleButton = findViewById(ViewIds.tv_ruler);
        ruleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same security string is forwarded, so RulerMainActivity runs the same check
                // for its own tvSecurity.
                RulerMainActivity.startActivity(activity, security);
            }
        });
        // The press effect's touch listener returns false, so the click listener above still fires
        // after the shrink animation.
        addPressEffect(ruleButton);
    }


    @Override
    public int getLayout() {
        return LayoutIds.layout_ruler_view;
    }
}
