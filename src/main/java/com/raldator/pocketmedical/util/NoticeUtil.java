/*
 * Shows the agreement and privacy consent dialogs and reports the user's choice through
 * OnClickCallBack. Accepting the first dialog calls OnConfirm; declining opens a second dialog on
 * top of it, where one button returns to the first and the other calls OnRejection. The two links
 * in the first dialog's text are SpannableClickable spans, which share one static tap time so
 * quick repeated taps are dropped.
 */
package com.raldator.pocketmedical.util;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.mpj.ut4h.xwh8.R;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class NoticeUtil {
    /**
     * The context must be a BaseActivity, since the decline button casts it, and a
     * BFYBaseActivity, since a tapped link casts it; onClickCallBack must be non-null by the time
     * a button is pressed.
     */
    public static void showNoticeDialog(Context context, OnClickCallBack onClickCallBack) {
        AnyLayer.with(context)
                .contentView(R.layout.dialog_tips)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(context.getResources().getColor(R.color.color_000000_80))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(1000L)
                .contentAnim(new LayerManager.IAnim() {
                    @Override public Animator inAnim(@NonNull View view) {
                        return AnimHelper.createZoomAlphaInAnim(view);
                    }

                    @Override public Animator outAnim(@NonNull View view) {
                        return AnimHelper.createZoomAlphaOutAnim(view);
                    }
                })
                .onClick((dialog, view) -> {
                    onClickCallBack.OnConfirm();
                    dialog.dismiss();
                }, R.id.tvKnow)
                .onClick((dialog, view) -> {
                            // Declining leaves this dialog open and layers the exit dialog over
                            // it, so going back there returns to this same prompt.
                            setTipsExit((BaseActivity) context, onClickCallBack);
                        }
                        , R.id.tvNotKnow
                )
                .bindData(holder -> {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append("我们依据相关法律制定了");
                    // Position 1 opens the user agreement when tapped and any other value opens
                    // the privacy policy.
                    SpannableString userProtocolSpan = setClickableSpan(context, "《用户协议》", 1);
                    spannableStringBuilder.append(userProtocolSpan);
                    spannableStringBuilder.append("和");
                    SpannableString privacyPolicySpan = setClickableSpan(context, "《隐私政策》", 2);
                    spannableStringBuilder.append(privacyPolicySpan);
                    spannableStringBuilder.append("。请您仔细阅读并充分理解相关条款，方便您了解自己的权利。\n\n感谢您信任并使用！");
                    TextView tvContent = (TextView) holder.getView(R.id.tvContent);
                    // Without LinkMovementMethod the TextView does not route taps to the
                    // ClickableSpans; the transparent highlight stops a colored block appearing
                    // behind a link while it is pressed.
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    tvContent.setHighlightColor(Color.TRANSPARENT);
                    tvContent.setText(spannableStringBuilder);
                })
                .show();
    }

    /**
     * Cannot be closed by touching outside or pressing back, so one of its buttons must be used;
     * both buttons return early while BaseActivity.isDoubleClick() reports true.
     */
    public static void setTipsExit(BaseActivity activity, OnClickCallBack onClickCallBack) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_tips2)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.color_000000_80))
                .gravity(Gravity.CENTER)
                .contentAnim(new LayerManager.IAnim() {
                    @Override public Animator inAnim(@NonNull View view) {
                        return AnimHelper.createZoomAlphaInAnim(view);
                    }

                    @Override public Animator outAnim(@NonNull View view) {
                        return AnimHelper.createZoomAlphaOutAnim(view);
                    }
                })
                .bindData(holder -> {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("我们非常重视对您个人信息的保护，承诺严格按照《用户协议》和《隐私政策》");
                    builder.append("保护及处理您的信息。如果您不同意该政策，很遗憾，我们将无法为您提供服务。\n");
                    TextView view = (TextView) holder.getView(R.id.tvContent);
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                    view.setHighlightColor(Color.TRANSPARENT);
                    view.setText(builder);
                })
                .onClick(new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(@NonNull AnyLayer dialogBuilder, @NonNull View view) {
                        if (BaseActivity.isDoubleClick()) return;
                        // Dismisses only this layer, so the agreement dialog beneath stays up for
                        // another choice.
                        dialogBuilder.dismiss();
                    }
                }, R.id.tvKnow)
                .onClick(new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(@NonNull AnyLayer dialogBuilder, @NonNull View view) {
                        if (BaseActivity.isDoubleClick()) return;
                        // OnRejection fires before this layer closes; the agreement dialog
                        // underneath is not dismissed by this code.
                        onClickCallBack.OnRejection();
                        dialogBuilder.dismiss();
                    }
                }, R.id.tvNotKnow)
                .show();
    }

    @NonNull
    public static SpannableString setClickableSpan(Context context, @NonNull String str, int position) {
        SpannableString spanStr = new SpannableString(str);
        int color = context.getResources().getColor(R.color.color_ff5e0e_100);
        ClickableSpan clickableSpan = new SpannableClickable(context, color, position);// 自定义属性，下面有定义
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later added at either edge, such as the surrounding
        // sentence in the builder, from joining the link.
        spanStr.setSpan(clickableSpan, 0, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    public static class SpannableClickable extends ClickableSpan {
        public int textColor;
        public int position;
        /**
         * Static, so one timestamp is shared by every link in every dialog; a tap on one link
         * within the window blocks a tap on the other.
         */
        public static long lastClickTime;
        public Context context;

        /**
         * Returns true when under 500 ms have passed since the last accepted tap, and rejected
         * taps leave lastClickTime unchanged: after a tap accepted at 1000 ms, one at 1300 ms is
         * dropped (300 < 500) and one at 1600 ms is accepted (600 ≥ 500) and becomes the new
         * reference.
         */
        public static synchronized boolean isFastClick() {
            long time = System.currentTimeMillis();
            // 间隔时间
            long timeD = 500;
            if (time - lastClickTime < timeD) {
                // 快速点击
                return true;
            }
            lastClickTime = time;
            return false;
        }

        public SpannableClickable(Context context, int textColor, int position) {
            this.textColor = textColor;
            this.position = position;
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (isFastClick()) {
                return;
            }

            // The stored context is cast to BFYBaseActivity only here, at tap time, so a context
            // of another type fails only when a link is tapped.
            BFYMethod.openUrl((BFYBaseActivity) context, position == 1 ? UrlType.UrlTypeUserAgreement : UrlType.UrlTypePrivacy);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link style first; the lines after override its color with
            // textColor, force the underline and drop any shadow layer.
            super.updateDrawState(ds);
            ds.setColor(textColor);
            ds.setUnderlineText(true);      // 设置下划线
            ds.clearShadowLayer();
        }
    }

}
