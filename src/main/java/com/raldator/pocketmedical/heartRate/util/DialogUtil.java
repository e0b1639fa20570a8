/*
 * Builds and shows three centered modal overlays with AnyLayer for the heart-rate screens: a usage
 * guide, a no-finger warning, and a result explanation picked by an index. Each call creates its
 * own layer bound to the given activity and dims the background. A tap outside closes the layer,
 * the back key does not, and the content zooms and fades in and out over 200 ms. The guide and the
 * warning share one layout whose texts are swapped in bindData. The warning's buttons hand control
 * back to the activity's camera helper so that measuring resumes.
 */
package com.raldator.pocketmedical.heartRate.util;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.heartRate.HeartRateDetectActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class DialogUtil {

    /**
     * isShowDialog decides whether closing the guide through the close icon or the confirm button
     * records "isShowGuide" as true. A caller passing false leaves the preference untouched, so
     * the guide can appear again later.
     */
    public static void set_guide(BaseActivity context, boolean isShowDialog) {
        AnyLayer builder = AnyLayer.with(context);
        builder.contentView(R.layout.dialog_heart_rate_tips);
        builder.cancelableOnTouchOutside(true);
        builder.cancelableOnClickKeyBack(false);
        builder.backgroundColorInt(context.getResources().getColor(R.color.color_000000_20));
        builder.gravity(Gravity.CENTER);
        builder.defaultContentAnimDuration(200L);
        builder.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View view) {
                return AnimHelper.createZoomAlphaInAnim(view);
            }

            @Override
            public Animator outAnim(View view) {
                return AnimHelper.createZoomAlphaOutAnim(view);
            }
        });
        // The shared tips layout gets the guide title and description here instead of from its own
        // XML text, which is why the same layout can serve the no-finger dialog.
        builder.bindData(dialog -> {
            TextView tvTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
            TextView tvDesc = (TextView) dialog.getView(R.id.tv_dialog_desc);
            tvTitle.setText(R.string.heart_rate_guide_title);
            tvDesc.setText(R.string.heart_rate_guide_desc);
        });
        builder.onClickToDismiss((dialog, v) -> {
            if (isShowDialog)
                PreferenceUtil.put("isShowGuide", true);
        }, R.id.iv_cancle, R.id.tv_sure);
        builder.show();
    }

    /**
     * Takes the concrete HeartRateDetectActivity rather than BaseActivity because its cameraHelper
     * field and the activity itself, as preview callback, are used when a button closes the
     * dialog.
     */
    public static void set_no_finger(HeartRateDetectActivity context) {
        AnyLayer builder = AnyLayer.with(context);
        builder.contentView(R.layout.dialog_heart_rate_tips);
        builder.cancelableOnTouchOutside(true);
        builder.cancelableOnClickKeyBack(false);
        builder.backgroundColorInt(context.getResources().getColor(R.color.color_000000_20));
        builder.gravity(Gravity.CENTER);
        builder.defaultContentAnimDuration(200L);
        builder.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View view) {
                return AnimHelper.createZoomAlphaInAnim(view);
            }

            @Override
            public Animator outAnim(View view) {
                return AnimHelper.createZoomAlphaOutAnim(view);
            }
        });
        builder.bindData(dialog -> {
            TextView tvTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
            TextView tvDesc = (TextView) dialog.getView(R.id.tv_dialog_desc);
            // Only this dialog relabels the confirm button, giving it the retry text; the guide
            // keeps the layout's own label.
            TextView tvSure = (TextView) dialog.getView(R.id.tv_sure);
            tvTitle.setText(R.string.heart_rate_no_finger_title);
            tvDesc.setText(R.string.heart_rate_finger_desc);
            tvSure.setText(R.string.heart_rate_retry);
        });
        builder.onClickToDismiss((dialog, v) -> {
            // 开始检测心率值
            context.cameraHelper.resumeCameraPreview();
            context.cameraHelper.setOnPreviewCallback(context);
            context.cameraHelper.openFlash();
        }, R.id.iv_cancle, R.id.tv_sure);
        builder.show();
    }

    public static void set_tips(BaseActivity context, int type) {
        // Returns without showing anything when BaseActivity reports a repeated tap, so two quick
        // taps do not stack two result dialogs.
        if (BaseActivity.isDoubleClick()) {
            return;
        }
        AnyLayer builder = AnyLayer.with(context);
        builder.contentView(R.layout.dialog_heart_rate_result_tips);
        builder.cancelableOnTouchOutside(true);
        builder.cancelableOnClickKeyBack(false);
        builder.backgroundColorInt(context.getResources().getColor(R.color.color_000000_20));
        builder.gravity(Gravity.CENTER);
        builder.defaultContentAnimDuration(200L);
        builder.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View view) {
                return AnimHelper.createZoomAlphaInAnim(view);
            }

            @Override
            public Animator outAnim(View view) {
                return AnimHelper.createZoomAlphaOutAnim(view);
            }
        });
        builder.bindData(dialog -> {
            TextView tvContent = (TextView) dialog.getView(R.id.tv_content);
            // type selects the text: 0 high_blood_tip_dialog, 1 lung_tip_dialog, 2 fat_tip_dialog,
            // 3 metabolize_tip_dialog. Any other value leaves tv_content with whatever the layout
            // defines.
            switch (type) {
                case 0:
                    tvContent.setText(R.string.high_blood_tip_dialog);
                    break;
                case 1:
                    tvContent.setText(R.string.lung_tip_dialog);
                    break;
                case 2:
                    tvContent.setText(R.string.fat_tip_dialog);
                    break;
                case 3:
                    tvContent.setText(R.string.metabolize_tip_dialog);
                    break;
                default:
                    break;
            }
        });
        // Here only the confirm view closes the dialog, through an explicit dismiss, and no other
        // action runs.
        builder.onClick(R.id.tv_sure, (dialog, v) -> {
                dialog.dismiss();
        });
        builder.show();
    }
}
