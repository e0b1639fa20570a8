/*
 * Supplies a view whose layout resource is named by getLayout and whose poster image opens
 * GameOptionsActivity when tapped. setupViews looks its children up by id, so it has to run once
 * those views belong to this view's hierarchy. It also receives the host activity and an expected
 * package name to decide whether the security notice is shown.
 */
package com.raldator.who_is_undercover.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.security.SecurityVerify;
import com.raldator.who_is_undercover.base.BaseWhoIsUndercoverConstraintLayout;
import com.raldator.who_is_undercover.game.GameOptionsActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.prompts.IdRes2;
import app.prompts.LayoutRes2;
import app.prompts.ScaleDownTouchListener;
import com.blankj.utilcode.util.ActivityUtils;

public class WhoIsUndercoverView extends BaseWhoIsUndercoverConstraintLayout {
    public ImageView posterButton;
    public WhoIsUndercoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The anonymous click listener uses this helper because inside it, this refers to the
     * listener. The helper gives it the context stored on the view, which it needs to build the
     * Intent.
     */
    public static Context getViewContext(WhoIsUndercoverView view) {
        return view.context;
    }

    @Override
    public int getLayout() {
        return LayoutRes2.layout_my_who_is_undercover_view_undercover;
    }

    public void setupViews(BFYBaseActivity activity, String expectedPackageName) {
        // The security notice is hidden only when the package name verifies
        findViewById(IdRes2.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), expectedPackageName) ? GONE : VISIBLE);
        posterButton = findViewById(IdRes2.iv_poster_btn_who_is_undercover);
        posterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isFastClick returns true, the tap is dropped and no activity is started.
                if (isFastClick()) {
                    return;
                }
                ActivityUtils.startActivity(new Intent(getViewContext(WhoIsUndercoverView.this), GameOptionsActivity.class));
            }
        });
        posterButton.setOnTouchListener(new ScaleDownTouchListener());
    }
}
