/*
 * Handles the launch-time agreement dialogs and a runtime permission flow, both shown as AnyLayer
 * dialogs. showNoticeDialog shows the agreement text with two links built by setClickableSpan and
 * SpannableClickable. Refusing it opens showNoticeDialog2, whose result is passed on to the first
 * caller's callback. permissionRequest shows an explanatory dialog before the system prompt,
 * remembers under a caller key that the dialog was shown, and receives the system result through
 * the activity's permissionsLinsten. The static fields flag, times and ClickTime are shared by all
 * callers, and the context must be an activity of the cast types.
 */
package com.raldator.pocketmedical.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldator.pocketmedical.SplashActivity;
import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import lib.common.core.util.AdInitHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class NotifyUtil {

    /**
     * Set to true when a permission is missing; after a denial on API 23+ it holds the
     * shouldShowRequestPermissionRationale result for the first permission.
     */
    public static boolean flag = false;

    /**
     * Stops at the first permission not granted; an empty array counts as all granted.
     */
    public static boolean checkPermission(Context context, String[] permission) {
        for (String per : permission) {
            if (ContextCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    //连续点击
    public static int times;
    //上次点击时间
    public static long ClickTime;

    //判断连续点击是否成功  延时阈值400，即400之内点击才算作连续
    public static boolean isClickFiveTimes() {
        // A tap within 400 ms of the previous one increments times, and any slower tap resets it
        // to 0, so the first tap of a run leaves it at 0. It therefore takes six taps, each under
        // 400 ms apart, to reach 5 and return true, after which the count restarts.
        long now = System.currentTimeMillis();
        //连续点击
        if (Math.abs(now - ClickTime) < 400) {
            times += 1;
        } else {
            times = 0;
        }
        ClickTime = now;
        if (times >= 5) {
            times = 0;
            return true;
        }
        return false;
    }


    /**
     * If the permissions are already granted, the callback gets true with no dialog. If the key is
     * already stored as true, the dialog was shown earlier, so the callback gets false without
     * asking again. Both dialog buttons store the key, so each key shows the dialog at most once.
     * The context must be an Activity that is also a BFYBaseActivity.
     */
    public static void permissionRequest(Context context, String key, int permissionRequestCode, String message, String[] permission, @NonNull IHomePermissionCallback iHomePermissionCallback) {
        if (checkPermission(context, permission)) {//拥有权限
            iHomePermissionCallback.onResult(true);
        } else {//未拥有权限，去申请权限
            flag = true;
            if (PreferenceUtil.getBoolean(key, false)) {
                iHomePermissionCallback.onResult(false);//默认拒绝授权
                return;
            }
            AnyLayer dialogBuilder = AnyLayer.with(context);
            dialogBuilder.contentView(R.layout.dialog_permission_tip);
            dialogBuilder.cancelableOnTouchOutside(false);
            dialogBuilder.cancelableOnClickKeyBack(false);
            dialogBuilder.backgroundColorInt(ContextCompat.getColor(context, R.color.color_000000_80));
            //允许
            dialogBuilder.onClick(R.id.tvAllow, (dialog, view) -> {
                // The system result arrives asynchronously, so the listener assigned just after
                // this call is in place before it is delivered. Assigning it replaces any listener
                // set earlier on that activity.
                ActivityCompat.requestPermissions((Activity) context, permission, permissionRequestCode);
                ((BFYBaseActivity) context).permissionsLinsten = (requestCode, permissions, grantResults) -> {
                    // Results for other request codes are ignored by this listener.
                    if (requestCode == permissionRequestCode) {
                        if (checkPermission(context, permission)) {//允许 之后成功
                            iHomePermissionCallback.onResult(true);
                        } else /*允许后权限请求失败*/ {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Below API 23 flag keeps the true set earlier, so the
                                // needPermissionTips entry is never written there. Only the first
                                // permission in the array is consulted.
                                flag = ((Activity) context).shouldShowRequestPermissionRationale(permission[0]);
                            }
                            // Every denial is reported as a refusal, whether or not it is the first.
                            iHomePermissionCallback.onResult(false);//允许后失败 算作拒绝授权
                            if (!flag) {//权限被拒绝 点了不再提示 就标记为不是第一次点次权限弹框
                                PreferenceUtil.put("needPermissionTips" + permission[0], true);
                            }
                        }
                    }
                };
                PreferenceUtil.put(key, true);
                dialog.dismiss();
            });
            //拒绝
            dialogBuilder.onClick(R.id.tvDeny, (dialog, view) -> {
                iHomePermissionCallback.onResult(false);
                PreferenceUtil.put(key, true);
                dialog.dismiss();
            });
            dialogBuilder.bindData(dialog -> {
                TextView tvContent = (TextView) dialog.getView(R.id.tvContent);
                tvContent.setText(message);
            });
            dialogBuilder.show();
        }
    }

    @NonNull
    public static SpannableString setClickableSpan(Context context, String content, int position) {
        SpannableString spannableString = new SpannableString(content);
        int tipColor = ContextCompat.getColor(context, R.color.color_000000_100);
        spannableString.setSpan(new SpannableClickable(context, tipColor, position), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Opened by six quick taps on the notice dialog title, and its only action is to dismiss.
     */
    public static void showAppInfoDialog(Context context) {
        AnyLayer dialogBuilder = AnyLayer.with(context);
        dialogBuilder.contentView(R.layout.dialog_app_info);
        dialogBuilder.backgroundColorInt(ContextCompat.getColor(context, R.color.color_000000_80));
        dialogBuilder.cancelableOnTouchOutside(false);
        dialogBuilder.cancelableOnClickKeyBack(false);
        dialogBuilder.bindData(new LayerManager.IDataBinder() {
            @Override
            public void bind(AnyLayer dialog) {
                TextView tv_demo_version = (TextView) dialog.getView(R.id.tv_demo_version);
                tv_demo_version.setText("大航海基础demo：(3.0.8)");
            }
        });
        dialogBuilder.onClick(R.id.tvKnow, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialog, View view) {
                dialog.dismiss();
            }
        });
        dialogBuilder.show();
    }


    /**
     * "Know" dismisses and reports onKnow. "Refuse" dismisses and opens showNoticeDialog2, passing
     * that dialog's outcome back to this caller's callback. The context must be a BaseActivity,
     * because of the cast in the binder.
     */
    public static void showNoticeDialog(Context context, DialogClickInterface dialogClickInterface) {
        AnyLayer dialogBuilder = AnyLayer.with(context);
        dialogBuilder.contentView(R.layout.dialog_notice);
        dialogBuilder.backgroundColorInt(ContextCompat.getColor(context, R.color.color_000000_80));
        dialogBuilder.cancelableOnTouchOutside(false);
        dialogBuilder.cancelableOnClickKeyBack(false);
        dialogBuilder.bindData(dialog -> {
        });
        dialogBuilder.onClick(R.id.tvKnow, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialog, View view) {
                dialog.dismiss();
                dialogClickInterface.onKnow();
            }
        });
        dialogBuilder.onClick(R.id.tvRefuse, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialog, View view) {
                dialog.dismiss();

                showNoticeDialog2(context, new DialogClickInterface() {
                    @Override
                    public void onKnow() {
                        dialogClickInterface.onKnow();
                    }

                    @Override
                    public void onRefused() {
                        dialogClickInterface.onRefused();
                    }
                });


            }
        });
        // The title shows the info dialog only on the tap that makes isClickFiveTimes return true.
        dialogBuilder.onClick(R.id.tvTipTitle, (dialog, view) -> {
            if (!isClickFiveTimes()) return;
            showAppInfoDialog(context);
        });
        dialogBuilder.bindData(dialog -> {
            TextView tvKnow = (TextView) dialog.getView(R.id.tvKnow);
            TextView tvRefuse = (TextView) dialog.getView(R.id.tvRefuse);
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.addScaleTouch(tvKnow);
            baseActivity.addScaleTouch(tvRefuse);

            String appName = AdInitHelper.getAppName();

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("感谢您使用");
            builder.append(appName);
            builder.append("!\n为了更好的保护您的个人信息安全，希望您仔细阅读");
            builder.append(setClickableSpan(context, "《用户协议》", 1));
            builder.append("和");
            builder.append(setClickableSpan(context, "《隐私政策》", 2));
            builder.append("。如您同意隐私政策和用户服务协议，请点击\"同意并继续\"并开始使用我们的产品及服务。若点击\"不同意\"，则相关服务不可用。");

            TextView tvContent = (TextView) dialog.getView(R.id.tvContent);
            // LinkMovementMethod is needed for the ClickableSpan links to receive taps.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());//设置可点击状态
            tvContent.setHighlightColor(android.graphics.Color.TRANSPARENT);//去掉点击后的背景
            tvContent.setText(builder);
            // When the application's showTips is false, the three tip views are hidden.
            if (!app.getApplicationInstance().showTips) {
                dialog.getView(R.id.tv_tips_1).setVisibility(View.GONE);
                dialog.getView(R.id.tv_tips_2).setVisibility(View.GONE);
                dialog.getView(R.id.tv_tips_3).setVisibility(View.GONE);
            }
        });
        dialogBuilder.show();
    }

    /**
     * "Know" dismisses and reports onKnow. "Refuse" reports onRefused without dismissing, so the
     * dialog stays up unless the callback acts.
     */
    public static void showNoticeDialog2(Context context, DialogClickInterface dialogClickInterface) {
        AnyLayer dialogBuilder = AnyLayer.with(context);
        dialogBuilder.contentView(R.layout.dialog_notice_two);
        dialogBuilder.cancelableOnTouchOutside(false);
        dialogBuilder.cancelableOnClickKeyBack(false);
        dialogBuilder.backgroundColorInt(ContextCompat.getColor(context, R.color.color_000000_80));
        dialogBuilder.onClick(R.id.tvKnow, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialog, View view) {
                dialog.dismiss();
                dialogClickInterface.onKnow();
            }
        });
        dialogBuilder.onClick(R.id.tvRefuse, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialog, View view) {
                dialogClickInterface.onRefused();
            }
        });
        dialogBuilder.bindData(dialog -> {
            TextView tvKnow = (TextView) dialog.getView(R.id.tvKnow);
            TextView tvRefuse = (TextView) dialog.getView(R.id.tvRefuse);
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.addScaleTouch(tvKnow);
            baseActivity.addScaleTouch(tvRefuse);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("需同意");
            builder.append(setClickableSpan(context, "《用户协议》", 1));
            builder.append("和");
            builder.append(setClickableSpan(context, "《隐私政策》", 2));
            builder.append("后我们才能继续为您提供服务");

            TextView tvContent = (TextView) dialog.getView(R.id.tvContent);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());//设置可点击状态
            tvContent.setHighlightColor(android.graphics.Color.TRANSPARENT);//去掉点击后的背景
            tvContent.setText(builder);

        });
        dialogBuilder.show();
    }

    /**
     * Each instance keeps its own last-click time, so the two links are debounced separately.
     */
    public static class SpannableClickable extends ClickableSpan {

        public int textColor;
        public Context context;
        public long currentTime;
        public int position;

        public SpannableClickable(Context context, int textColor, int position) {
            this.context = context;
            this.textColor = textColor;
            this.position = position;
        }

        /**
         * currentTime starts at 0, so the first click passes the 500 ms check. When the context is
         * not a SplashActivity, the click does nothing.
         */
        @Override
        public void onClick(@NonNull View widget) {
            //快速点击
            if (System.currentTimeMillis() - currentTime < 500) {
                return;
            }
            currentTime = System.currentTimeMillis();
            if (context instanceof SplashActivity) {
                if (position == 1) {
                    BFYMethod.openUrl((SplashActivity) context, UrlType.UrlTypeUserAgreement);
                } else {
                    BFYMethod.openUrl((SplashActivity) context, UrlType.UrlTypePrivacy);
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            super.updateDrawState(paint);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setColor(textColor);//设置字体颜色
            paint.setUnderlineText(true);//显示下划线
            paint.clearShadowLayer();
        }


    }

    /**
     * Receives a single true or false for the whole permission request.
     */
    public interface IHomePermissionCallback {
        void onResult(boolean hasPermission);
    }

}
