/*
 * Builds and shows a centred confirmation layer over the given activity when the user presses back
 * during the colour-blind test. Tapping tv_back closes the layer and finishes the activity.
 * Tapping tv_cancle or tapping outside only closes the layer, and the hardware back key is
 * ignored.
 */
package com.raldator.pocketmedical.colorBlind.util;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;

import com.raldator.pocketmedical.base.BaseActivity;
import com.mpj.ut4h.xwh8.R;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class DialogUtil {

    /**
     * 点击返回按钮的弹窗
     */
    public static void set_back(BaseActivity activity) {
        AnyLayer alert_back = AnyLayer.with(activity);
        alert_back.contentView(R.layout.dialog_colorblind_test_back);
        alert_back.cancelableOnTouchOutside(true);
        // The back key cannot close this layer, so the user must pick one of its buttons or tap
        // outside it.
        alert_back.cancelableOnClickKeyBack(false);
        alert_back.backgroundColorInt(activity.getResources().getColor(R.color.color_000000_20));
        alert_back.gravity(Gravity.CENTER);
        alert_back.defaultContentAnimDuration(200L);
        alert_back.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View root) {
                return AnimHelper.createZoomAlphaInAnim(root);
            }

            @Override
            public Animator outAnim(View root) {
                return AnimHelper.createZoomAlphaOutAnim(root);
            }
        });
        alert_back.onClickToDismiss(R.id.tv_back, (dialog, v) -> activity.finish());
        alert_back.onClickToDismiss(R.id.tv_cancle, new int[0]);
        alert_back.show();
    }
}
