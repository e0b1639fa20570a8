/*
 * Static helpers that build and show AnyLayer dialogs for an activity: profile edits saved through
 * PreferenceUtil, score, share, push and update prompts, a one-time permission explanation, and a
 * multi-step reward-video task that ends by storing a start time. The task chain runs showPro,
 * then showTaskSecondDialog, then showTaskThreeDialog, then update_pro, with showFirstResultDialog
 * as the give-up detour from steps two and three. Each step moves on only from a RewardCallBack
 * fired by showRewardVideoAd. Static fields carry state across these calls: the shared countdown
 * timer, the ad retry counter and shown flag, the permission-dialog guard, and the current tips
 * layer.
 */
package com.raldator.pocketmedical.util;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.pocketmedical.view.SelectHealthInfoView;
import com.raldator.pocketmedical.view.SelectSexInfoView;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.mpj.pocket.medical.R;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class DialogUtil {
    /**
     * Counts consecutive 4-second timeouts in showRewardVideoAd and only ever holds 0 or 1. The
     * first timeout sets it to 1 and shows a network error. The next timeout resets it to 0 and
     * grants the reward anyway. A shown-then-closed ad also resets it.
     */
    public static int tryCount2 = 0;
    /**
     * Set false before each ad request and true when the ad library reports a show;
     * onCloseRewardVideo fires the reward callback only when it is true.
     */
    public static boolean mIsShowAd2 = false;
    /**
     * Set by setPermission right before showing and cleared in both dismiss phases, so a second
     * call while the permission layer is up returns without stacking another.
     */
    public static boolean isAnylayer = false;  //防止dialog重复弹出
    /**
     * Single slot shared by the 4-second ad loading timer and the 5-second task countdowns. Each
     * new timer overwrites it, so cancel() only reaches the one assigned most recently.
     */
    public static CountDownTimer countDownTimer;
    /**
     * Option chosen in the showPro dialog: 0 for the paid row, 1 for the free row. It is reset to
     * 1 every time that dialog opens.
     */
    public static int selectItem;
    /**
     * Rotating image of the latest ad tips layer, kept so the dismiss listener can stop its
     * animation.
     */
    public static ImageView iv_rote;
    /**
     * Most recently bound ad tips layer; AdTipsTimeoutRunnable dismisses it before playing the ad.
     * Null until showAdTipsDialog first binds one.
     */
    public static AnyLayer adTipsAnyLayer;

    //支付成功弹窗
    public static void set_pay_success(BaseActivity activity, String productIdentifier, boolean isClose) {
        // Shows the purchase success card with a short fade. Touching outside closes it, but the
        // back key does not.
        AnyLayer.with(activity).contentView(R.layout.dialog_pay_success)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.color_000000_20))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(200L)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createAlphaOutAnim(root);
                    }
                })
                .bindData(anyLayer -> {
                    ImageView iv_pro_icon = anyLayer.getView(R.id.iv_pro_icon);
                    TextView tv_title = anyLayer.getView(R.id.tv_title);
                    TextView tv_desc = anyLayer.getView(R.id.tv_desc);
                    TextView tv_sure = anyLayer.getView(R.id.tv_sure);
                    // Picks icon, title, description and button background by product identifier;
                    // an identifier matching no case leaves the layout's own content. The
                    // identifier must not be null, since a Java switch on a null String throws
                    // NullPointerException.
                    switch (productIdentifier) {
                        case "pocketMedical_vip":
                            iv_pro_icon.setImageResource(R.mipmap.icon_pay_success_total);
                            tv_title.setText(R.string.pay_success_title_total);
                            tv_desc.setText(R.string.pay_success_desc_total);
                            tv_sure.setBackgroundResource(R.drawable.background_pro_pay_total);
                            break;
                        case "pocketMedical_vip_heart_rate"://心率健康检测
                            iv_pro_icon.setImageResource(R.mipmap.icon_pay_success_heart_rate);
                            tv_title.setText(R.string.pay_success_title_heart_rate);
                            tv_desc.setText(R.string.pay_success_desc_heart_rate);
                            tv_sure.setBackgroundResource(R.drawable.background_pro_pay_heart_rate);
                            break;
                        case "pocketMedical_vip_color_blind"://色盲测试
                            iv_pro_icon.setImageResource(R.mipmap.icon_pay_success_color_blind);
                            tv_title.setText(R.string.pay_success_title_color_blind);
                            tv_desc.setText(R.string.pay_success_desc_color_blind);
                            tv_sure.setBackgroundResource(R.drawable.background_pro_pay_color_blind);
                            break;
                        case "pocketMedical_vip_eyesight"://视力检测
                            iv_pro_icon.setImageResource(R.mipmap.icon_pay_success_eyesight);
                            tv_title.setText(R.string.pay_success_title_eyesight);
                            tv_desc.setText(R.string.pay_success_desc_eyesight);
                            tv_sure.setBackgroundResource(R.drawable.background_pro_pay_eyesight);
                            break;
                        case "pocketMedical_vip_blood"://血压和心率检测
                            iv_pro_icon.setImageResource(R.mipmap.icon_pay_success_blood);
                            tv_title.setText(R.string.pay_success_title_blood);
                            tv_desc.setText(R.string.pay_success_desc_blood);
                            tv_sure.setBackgroundResource(R.drawable.background_pro_pay_blood);
                            break;
                    }
                })
                .onClickToDismiss(R.id.tv_sure, (anyLayer, v) -> {
                    // Confirming also finishes the host activity when isClose is false; with true
                    // the user stays on the current screen.
                    if (!isClose) {
                        activity.finish();
                    }
                }).show();
    }

    public static void set_score(BaseActivity activity) {
        // Rating prompt. The confirm button hands the activity to BFYMethod.score and the feedback
        // button opens the feedback URL type. Both, like the cancel icon, also dismiss the layer.
        AnyLayer.with(activity).contentView(R.layout.dialog_score)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.black_30))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(1000L)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createZoomAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createZoomAlphaOutAnim(root);
                    }
                })
                .onClickToDismiss(R.id.iv_cancle)
                .onClickToDismiss(R.id.tv_sure, (anyLayer, v) -> BFYMethod.score(activity))
                .onClickToDismiss(R.id.tv_feedback, (anyLayer, v) -> BFYMethod.openUrl(activity,
                        com.raldator.zh.bafenyilib.util.Enum.UrlType.UrlTypeFeedBack))
                .show();
    }

    public static void set_share(BaseActivity activity) {
        // Share prompt: the share button calls BFYMethod.share and dismisses; the cancel icon only
        // dismisses.
        AnyLayer.with(activity).contentView(R.layout.dialog_share)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.black_30))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(1000L)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createZoomAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createZoomAlphaOutAnim(root);
                    }
                })
                .onClickToDismiss(R.id.iv_cancle)
                .onClickToDismiss(R.id.tv_share, (anyLayer, v) -> BFYMethod.share(activity))
                .show();
    }

    public static void set_push(BaseActivity activity) {
        // Push prompt: the confirm button opens the settings screen through
        // PreferenceUtil.toSetting, and the cancel icon only dismisses.
        AnyLayer.with(activity).contentView(R.layout.dialog_push)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.black_30))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(1000L)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createZoomAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createZoomAlphaOutAnim(root);
                    }
                })
                .onClickToDismiss(R.id.iv_cancle)
                .onClickToDismiss(R.id.tv_sure, (anyLayer, v) -> PreferenceUtil.toSetting(activity))
                .show();
    }

    //isClose为true时不显示关闭按钮，只能更新
    public static void set_update(BaseActivity activity, boolean isClose) {
        // With isClose true the cancel icon is hidden and ignores taps, and the update button
        // leaves the layer up, so BFYMethod.updateApk is the only button action. With false, both
        // buttons dismiss first.
        AnyLayer.with(activity).contentView(R.layout.dialog_update)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.black_30))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(1000L)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createZoomAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createZoomAlphaOutAnim(root);
                    }
                })
                .bindData(anyLayer -> {
                    ImageView iv_cancle = anyLayer.getView(R.id.iv_cancle);
                    if (isClose) {
                        // INVISIBLE rather than GONE keeps the icon's space, so the rest of the
                        // layout does not move.
                        iv_cancle.setVisibility(View.INVISIBLE);
                    } else {
                        iv_cancle.setVisibility(View.VISIBLE);
                    }
                })
                .onClick(R.id.iv_cancle, (anyLayer, v) -> {
                    if (!isClose) {
                        anyLayer.dismiss();
                    }
                }).onClick(R.id.btn_update, (anyLayer, v) -> {
            if (!isClose) {
                anyLayer.dismiss();
            }
            // Runs after the optional dismiss, so it is called in both modes.
            BFYMethod.updateApk(activity);
        }).show();
    }


    //修改性别
    public static void set_sex(BaseActivity activity) {
        // Edits the stored sex. The two option views act as a radio pair. Saving writes the chosen
        // label to the "sex" preference and posts message 0 to the activity.
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_set_sex)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.color_000000_20))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(200L)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createAlphaOutAnim(root);
                    }
                })
                .bindData(anyLayer -> {
                    SelectSexInfoView siv_boy = anyLayer.getView(R.id.siv_boy);
                    SelectSexInfoView siv_girl = anyLayer.getView(R.id.siv_girl);

                    // Preselects from the stored label; any other value, including the empty
                    // default, leaves both options unselected.
                    if (PreferenceUtil.getString("sex", "").equals("男")) {
                        siv_boy.setSelected(true);
                    } else if (PreferenceUtil.getString("sex", "").equals("女")) {
                        siv_girl.setSelected(true);
                    }
                    // Each option's callback selects itself and clears the other, so a tap always
                    // leaves exactly one selected.
                    siv_boy.setSex(activity, 0, sex -> {
                        siv_boy.setSelected(true);
                        siv_girl.setSelected(false);
                    });
                    siv_girl.setSex(activity, 1, sex -> {
                        siv_boy.setSelected(false);
                        siv_girl.setSelected(true);
                    });
                })
                .onClickToDismiss(R.id.cl_save, (anyLayer, v) -> {
                    SelectSexInfoView siv_boy = anyLayer.getView(R.id.siv_boy);
                    SelectSexInfoView siv_girl = anyLayer.getView(R.id.siv_girl);
                    // Starts empty, so saving with nothing selected stores an empty string. The
                    // girl option is checked last, so it would win if both were ever selected.
                    String sex = "";
                    if (siv_boy.isSelected()) {
                        sex = "男";
                    }
                    if (siv_girl.isSelected()) {
                        sex = "女";
                    }
                    PreferenceUtil.put("sex", sex);
                    activity.postMessage(0);
                }).onClickToDismiss(R.id.iv_cancle)
                .show();
    }

    /**
     * @param type     0 年龄 1体重 2身高
     */
    public static void set_health_info(BaseActivity activity, final int type) {
        // Edits one whole-number profile value picked by type. Defaults are 24 for age, 60 for
        // weight and 165 for height, each kept under its own preference key.
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_set_health_info)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.color_000000_20))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(200L)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createAlphaOutAnim(root);
                    }
                })
                .bindData(anyLayer -> {
                    SelectHealthInfoView shv_info = anyLayer.getView(R.id.shv_info);
                    TextView tv_title = anyLayer.getView(R.id.tv_title);
                    // A type outside 0 to 2 sets neither the picker value nor the title.
                    if (type == 0) {
                        shv_info.setInfo(type, PreferenceUtil.getInt("age", 24));
                        tv_title.setText(R.string.age);
                    } else if(type == 1){
                        shv_info.setInfo(type, PreferenceUtil.getInt("weight", 60));
                        tv_title.setText(R.string.weight);
                    } else if(type == 2){
                        shv_info.setInfo(type, PreferenceUtil.getInt("height", 165));
                        tv_title.setText(R.string.height);
                    }
                    shv_info.tvHint.setText("");
                        }).onClickToDismiss(R.id.cl_save, (anyLayer, v) -> {
            SelectHealthInfoView shv_info = anyLayer.getView(R.id.shv_info);
            // Saves under the same key that was read for this type and confirms with a toast;
            // message 0 is then posted to the activity, as the other profile editors do.
            if(type == 0){
                PreferenceUtil.put("age", shv_info.getInfo());
                ToastUtils.showShort(R.string.set_age_success);
            } else if(type == 1) {
                PreferenceUtil.put("weight", shv_info.getInfo());
                ToastUtils.showShort(R.string.set_weight_success);
            } else if(type == 2) {
                PreferenceUtil.put("height", shv_info.getInfo());
                ToastUtils.showShort(R.string.set_height_success);
            }
            activity.postMessage(0);
            anyLayer.dismiss();
        }).onClickToDismiss(R.id.iv_cancle)
                .show();
    }

    //修改昵称
    public static void set_nickname(BaseActivity activity) {
        // Nickname editor prefilled from the "nickname" preference and capped at four characters.
        // It saves from either the keyboard Done action or the save button, and both run the same
        // checks.
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_set_nickname)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.color_000000_20))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(150L)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createAlphaOutAnim(root);
                    }
                })
                .bindData(anyLayer -> {
                    EditText et_input = anyLayer.getView(R.id.et_input);
                    ImageView iv_input = anyLayer.getView(R.id.iv_input);
                    ConstraintLayout cl_save = anyLayer.getView(R.id.cl_save);

                    if (PreferenceUtil.getString("nickname", "").length() > 0) {
                        et_input.setText(PreferenceUtil.getString("nickname", ""));
                    }

                    // Sets iv_input's height to the value the keyboard listener reports, on both
                    // show and hide, so that view follows the keyboard.
                    SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                        @Override
                        public void keyBoardShow(int height) {
                            ViewGroup.LayoutParams params = iv_input.getLayoutParams();
                            params.height = height;
                            iv_input.setLayoutParams(params);
                        }

                        @Override
                        public void keyBoardHide(int height) {
                            ViewGroup.LayoutParams params = iv_input.getLayoutParams();
                            params.height = height;
                            iv_input.setLayoutParams(params);
                        }
                    });


                    ///字符改变监听
                    et_input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            // At 5 or more characters the last character is dropped and the caret
                            // moved to the end. setText re-enters this watcher, so longer input
                            // shrinks one step at a time. Pasting 7 characters goes 7, 6, 5, 4,
                            // with a toast at each of the three trims.
                            if (et_input.getText().toString().length() >= 5) {
                                ToastUtils.showShort(activity.getResources().getString(R.string.toast_nickname));
                                et_input.setText(et_input.getText().toString().substring(0, et_input.getText().toString().length() - 1));
                                et_input.setSelection(et_input.getText().toString().length());
                                return;
                            }


                        }

                        @Override
                        public void afterTextChanged(Editable s) {


                        }
                    });


                    //设置虚拟键盘完成按钮的点击
                    et_input.setOnEditorActionListener((v, actionId, event) -> {
                        // Returning true consumes the action, so the editor does no default
                        // handling; it is used for rejected input and for every non-Done action.
                        // Only a successful save returns false, leaving Done to its default
                        // handling.
                        switch (actionId) {
                            case EditorInfo.IME_ACTION_DONE:

                                // Same bounds as the save button: five or more characters is
                                // rejected, and so is an empty field.
                                if (et_input.getText().toString().length() >= 5) {
                                    ToastUtils.showShort(activity.getResources().getString(R.string.toast_nickname));
                                    return true;
                                }

                                if (et_input.getText().toString().length() == 0) {
                                    ToastUtils.showShort(activity.getResources().getString(R.string.toast_nickname_null));
                                    return true;
                                }


                                PreferenceUtil.put("nickname", et_input.getText().toString());
                                ToastUtils.showShort(R.string.set_nickname_success);
                                activity.postMessage(0);
                                anyLayer.dismiss();
                                return false;
                            default:
                                break;
                        }
                        return true;
                    });

                    // A plain click listener rather than onClickToDismiss. The layer stays open
                    // when validation fails and is dismissed only after a successful save.
                    cl_save.setOnClickListener(v -> {

                        if (et_input.getText().toString().length() >= 5) {
                            ToastUtils.showShort(activity.getResources().getString(R.string.toast_nickname));
                            return;
                        }

                        if (et_input.getText().toString().length() == 0) {
                            ToastUtils.showShort(activity.getResources().getString(R.string.toast_nickname_null));
                            return;
                        }


                        PreferenceUtil.put("nickname", et_input.getText().toString());
                        ToastUtils.showShort(R.string.set_nickname_success);
                        activity.postMessage(0);
                        anyLayer.dismiss();

                    });
                    // Focuses the field and asks for the soft keyboard with flag 1, the value of
                    // SHOW_IMPLICIT. getSystemService can return null, hence the check.
                    et_input.requestFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(et_input, 1);
                    }


                }).onClickToDismiss(R.id.iv_cancle, (anyLayer, v) -> {
            // Hides the keyboard only when some view in the activity holds focus and has a window
            // token. The layer itself closes through onClickToDismiss.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive() && activity.getCurrentFocus() != null)
                if (activity.getCurrentFocus().getWindowToken() != null)
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }).show();
    }

    //修改头像
    public static void set_avatar(BaseActivity activity) {
        // Avatar source picker: the camera entry leads to pickAvatar(1) and the album entry to
        // pickAvatar(2). Either choice dismisses the layer.
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_set_avatar)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.color_000000_20))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(200L)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createAlphaOutAnim(root);
                    }
                })
                .bindData(anyLayer -> {

                })
                .onClickToDismiss(R.id.task_photo, (anyLayer, v) -> {

                    // Registers the result handler before any request is made, so the result for
                    // code 1414 reaches it. Anything other than a first grant for that code shows
                    // the permission toast.
                    activity.permissionsLinsten = ((requestCode, permissions, grantResults) -> {
                        if (requestCode == 1414 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            activity.pickAvatar(1);
                        } else ToastUtils.showShort(R.string.permission);
                    });

                    // Without camera permission, the request goes through setPermission type 3
                    // first. If that explanation was already shown once, setPermission only toasts
                    // and no request is made.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        DialogUtil.setPermission(activity, 3, new OnClickCallBack() {
                            @Override
                            public void OnConfirm() {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1414);
                            }

                            @Override
                            public void OnRejection() {

                            }
                        });
                    } else {
                        activity.pickAvatar(1);
                    }
                })
                .onClickToDismiss(R.id.open_photo_album, (anyLayer, v) -> {
                    activity.pickAvatar(2);
                }).onClickToDismiss(R.id.tv_cancle)
                .show();
    }

    /**
     * Shows an explanation before a runtime permission request, at most once per type. inter picks
     * both the text and the preference flag: 0 startup, 1 calendar, 2 camera for the heart test, 3
     * camera for photos, 4 storage for saving.
     */
    public static void setPermission(BaseActivity activity, int inter, OnClickCallBack onClickCallBack) {
        // Once a type's flag is set, later calls only toast and return, so onClickCallBack is not
        // called for that type. An inter outside 0 to 4 skips this check, shows the dialog with no
        // text set and stores no flag.
        switch (inter) {
            case 0://splash
                if (PreferenceUtil.getBoolean("is_splash_phone", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 1://日历
                if (PreferenceUtil.getBoolean("is_home_location", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 2://相机——心率测试
                if (PreferenceUtil.getBoolean("is_Shard_Activity", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 3://拍照
                if (PreferenceUtil.getBoolean("is_SettingFragment", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 4://保存
                if (PreferenceUtil.getBoolean("is_WallPaperActivity", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
        }

        // Checked after the flag test, so a call that only toasts leaves the guard untouched.
        if (isAnylayer) return;
        isAnylayer = true;
        // Neither outside touch nor back closes it, so the layer ends only through one of its two
        // buttons.
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_permission)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.color_000000_80))
                .gravity(Gravity.CENTER)
                .onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
                    @Override
                    public void onDismissing(AnyLayer anyLayer) {
                        // Cleared as soon as dismissing starts, so a new request can open during
                        // the exit animation; onDismissed clears it again.
                        isAnylayer = false;
                    }

                    @Override
                    public void onDismissed(AnyLayer anyLayer) {
                        isAnylayer = false;
                    }
                })
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createZoomAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createZoomAlphaOutAnim(root);
                    }
                })
                .bindData(anyLayer -> {
                    TextView tvContent = anyLayer.getView(R.id.tvContent);
                    // An inter outside 0 to 4 leaves the text as the layout defines it.
                    switch (inter) {
                        case 0://splash
                            tvContent.setText("存储权限：用于图片存储及上传、个人设置信息缓存读写、系统及日志文件创建。如您拒绝授权，一些必要的信息与文件将无法在设备上保存，您的使用体验将显著降低，但这不影响您继续使用。\n" +
                                    "\n" +
                                    "读取电话状态权限：用于综合判断检测及防范安全事件、诈骗检测、存档和备份。将会读取您的个人常用设备信息（IMEI/Mac/android ID/IDFA/OPENUDID/GUID/SIM 卡 IMSI 信息/设备硬件序列号/已安装应用列表）；如您拒绝授权，检测出存在或疑似存在安全风险时，我们无法使用相关信息进行安全验证与风险排除，但这不影响您的继续使用。\n");
                            break;
                        case 1://日历
                            tvContent.setText("日历权限：用于将创建的服药时间写进手机日程，便于提醒！");
                            break;
                        case 2://相机——心率测试
                            tvContent.setText("相机权限：用来获取血压数据，进行心率测试");
                            break;
                        case 3://拍照
                            tvContent.setText("相机权限：用来拍摄并设置头像");
                            break;
                        case 4://保存
                            tvContent.setText("存储权限：用于图片的保存与分享功能！");
                            break;
                    }
                })
                .onClick((anyLayer, v) -> {
                    // Drops double taps, then runs the callback before dismissing, then marks the
                    // type as shown. Type 0 also sets isFirst_show to false.
                    if (BaseActivity.isDoubleClick()) return;
                    onClickCallBack.OnConfirm();
                    anyLayer.dismiss();
                    switch (inter) {
                        case 0://splash
                            PreferenceUtil.put("isFirst_show", false);
                            PreferenceUtil.put("is_splash_phone", true);
                            break;
                        case 1://日历
                            PreferenceUtil.put("is_home_location", true);
                            break;
                        case 2://相机——心率测试
                            PreferenceUtil.put("is_Shard_Activity", true);
                            break;
                        case 3://拍照
                            PreferenceUtil.put("is_SettingFragment", true);
                            break;
                        case 4://保存
                            PreferenceUtil.put("is_WallPaperActivity", true);
                            break;
                    }
                }, R.id.tvKnow).onClick((anyLayer, v) -> {
            // The refusal path matches the confirm path except that it calls OnRejection. It
            // stores the same flags, so either answer stops future explanations for that type.
            if (BaseActivity.isDoubleClick()) return;
            onClickCallBack.OnRejection();
            anyLayer.dismiss();
            switch (inter) {
                case 0://splash
                    PreferenceUtil.put("isFirst_show", false);
                    PreferenceUtil.put("is_splash_phone", true);
                    break;
                case 1://日历
                    PreferenceUtil.put("is_home_location", true);
                    break;
                case 2://相机——心率测试
                    PreferenceUtil.put("is_Shard_Activity", true);
                    break;
                case 3://拍照
                    PreferenceUtil.put("is_SettingFragment", true);
                    break;
                case 4://保存
                    PreferenceUtil.put("is_WallPaperActivity", true);
                    break;
            }
        }, R.id.tvNotKnow).show();
    }

    /**
     * Tips layer with a spinning icon shown while a reward video is pending. Touch and back cannot
     * close it, so code has to dismiss it through adTipsAnyLayer.
     */
    public static void showAdTipsDialog(BaseActivity activity, String msg) {
        AnyLayer.with(activity).contentView(R.layout.dialog_ad_tips)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
                    @Override
                    public void onDismissing(AnyLayer anyLayer) {

                    }

                    @Override
                    public void onDismissed(AnyLayer anyLayer) {
                        if (iv_rote != null)
                            iv_rote.clearAnimation();
                    }
                })
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(AnyLayer anyLayer) {
                        // Saved at bind time; a newer tips layer overwrites both statics.
                        adTipsAnyLayer = anyLayer;
                        iv_rote = anyLayer.getView(R.id.iv_rote);
                        TextView tvMsg = anyLayer.getView(R.id.tv_message);
                        tvMsg.setText(msg);
                        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_rotate);
                        // fillAfter keeps the final transform; the dismiss listener clears the
                        // animation through iv_rote.
                        animation.setFillAfter(true);
                        iv_rote.startAnimation(animation);
                    }
                })
                .show();
    }

    /**
     * Plays a reward video and calls onRewardSuccessShow on the UI thread once a shown ad is
     * closed. A wait dialog and a 4-second timer cover loading. If no show is reported in time,
     * the first timeout only warns and the next consecutive one grants the reward without an ad.
     */
    public static void showRewardVideoAd(BaseActivity mActivity, boolean closeable, RewardCallBack rewardCallBack) {
        WaitDialog mWaitDialog = DialogHelper.getWaitDialog(mActivity, "加载中..");
        if (mWaitDialog != null && !mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
        // Runs 4000 ms in total with 1000 ms ticks. It is stored in the shared static, replacing
        // any task countdown held there.
        countDownTimer = new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("1910", "l: " + millisUntilFinished / 1000);

            }

            @Override
            public void onFinish() {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
                // Example: the first call times out, so tryCount2 goes from 0 to 1 and a network
                // error toast shows. If the retry also times out, it goes back to 0 and the
                // callback runs.
                if (tryCount2 == 1) {
                    tryCount2 = 0;
                    rewardCallBack.onRewardSuccessShow();
                } else {
                    ToastUtils.showShort(R.string.net_error);
                    tryCount2 = 1;
                }
            }
        }.start();

        // Reset before the request, so only a show reported for this request lets the close
        // callback grant the reward.
        mIsShowAd2 = false;
        BFYAdMethod.showRewardVideoAd(mActivity, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onShowRewardVideo(boolean isSuccess) {
                //广告展示成功
                mIsShowAd2 = true;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countDownTimer.cancel();
                        if (mWaitDialog != null && mWaitDialog.isShowing()) {
                            mWaitDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onErrorRewardVideo(boolean isLoad, String msg, int eCode, boolean isShow) {
            }

            @Override
            public void onCloseRewardVideo(boolean isEarned) {
                //广告关闭回调
                if (mIsShowAd2) {
                    // A close with no prior show does nothing and leaves the outcome to the
                    // timeout. After a show, the retry counter resets and the reward callback runs
                    // whatever isEarned says.
                    tryCount2 = 0;
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rewardCallBack.onRewardSuccessShow();
                        }
                    });
                }
            }

            @Override
            public void onGetReward(boolean flag, int value, String text, int code, String extra) {

            }
        });
    }

    /**
     * 任务广告弹窗
     *
     * @param ac
     */
    public static void showPro(BaseActivity ac) {
        // Entry of the reward task. It returns at once when app.isEnabled(0) is true or the remote
        // "TaskAd_Show" value is "off".
        if (app.isEnabled(0)) return;
        String off = BFYConfig.getOtherParamsForKey("TaskAd_Show", "on");  //广告开关on 显示 off隐藏
        if (off.equals("off")) return;
        String taskClose = BFYConfig.getOtherParamsForKey("TaskAd", "true");
        // isClose is true only when the remote "TaskAd" value is exactly "true", which is also the
        // default.
        boolean isClose = taskClose.equals("true");
        // Every opening starts with the free row selected.
        selectItem = 1;
        AnyLayer.with(ac)
                .contentView(R.layout.dialog_ad_task_1)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ac.getResources().getColor(R.color.color_000000_80))
                .gravity(Gravity.CENTER)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createBottomInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createBottomOutAnim(root);
                    }
                })
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(AnyLayer anyLayer) {

                        RelativeLayout rtl_buy = anyLayer.getView(R.id.rtl_buy);
                        RelativeLayout rtl_free = anyLayer.getView(R.id.rtl_free);
                        ImageView iv_cross = anyLayer.getView(R.id.iv_cross);
                        ImageView iv_cross_two = anyLayer.getView(R.id.iv_cross_two);
                        TextView tv_limit_today = anyLayer.getView(R.id.tv_limit_today);

                        TextView tv_price = anyLayer.getView(R.id.tv_price);
                        TextView tv_original_price = anyLayer.getView(R.id.tv_original_price);
                        TextView tv_open = anyLayer.getView(R.id.tv_open);
                        // Prices come from remote config, with defaults 48 and 198.
                        String money = BFYConfig.getOtherParamsForKey("money", "48");   //默认48元，可远程配置
                        String original_price = BFYConfig.getOtherParamsForKey("original_price", "198");  //默认198元，可远程配置
                        tv_price.setText(money);
                        tv_original_price.setText("原价：" + original_price);

                        rtl_buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectItem = 0;
                                iv_cross.setVisibility(View.VISIBLE);
                                iv_cross_two.setVisibility(View.INVISIBLE);
                                tv_open.setText("立即开通");
                                tv_limit_today.setVisibility(View.INVISIBLE);
                                tv_open.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                            }
                        });

                        rtl_free.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectItem = 1;
                                iv_cross.setVisibility(View.INVISIBLE);
                                iv_cross_two.setVisibility(View.VISIBLE);
                                tv_limit_today.setVisibility(View.VISIBLE);
                                tv_open.setText("0元立即开通");
                                // With isClose true, selecting the free row puts the ad icon on
                                // the open button; with false, the button shows no icon.
                                if (!isClose) {
                                    tv_open.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                                } else {
                                    tv_open.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(ac, R.mipmap.icon_ad), null, null, null);
                                }
                            }
                        });
                        // Starting state for isClose false clears the icon; with true the layout's
                        // own drawables stay.
                        if (!isClose) {
                            tv_open.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        }

                    }
                })
                .onClick(R.id.rtl_bottom, (anyLayer, v) -> {
                    // Only the free row acts here. With isClose true the reward ad plays at once
                    // and success moves on to step two. With false a tips layer shows for 2000 ms,
                    // then AdTipsTimeoutRunnable closes it and plays the ad.
                    if (selectItem != 0) {  //选择免费领取
                        if (isClose) {
                            showRewardVideoAd(ac, true, new RewardCallBack() {
                                @Override
                                public void onRewardSuccessShow() {
                                    showTaskSecondDialog(ac, isClose);
                                    anyLayer.dismiss();
                                }
                            });
                        } else {
                            showAdTipsDialog(ac, "播放一段视频后即可领取");
                            // new Handler() binds to the calling thread's looper, which for a
                            // click is the UI thread.
                            new Handler().postDelayed(new AdTipsTimeoutRunnable(ac, isClose, anyLayer), 2000);
                        }
                    }
                })
                .onClick(R.id.tv_restore, (anyLayer, v) -> {
                })
                .onClickToDismiss(R.id.iv_close)
                .show();
    }

    //广告任务——第二步
    public static void showTaskSecondDialog(BaseActivity ac, boolean isClose) {
        // Step two of the task. With isClose false, SecondTaskBindListener starts a 5-second
        // countdown that plays the ad by itself. Each manual path cancels the shared timer first,
        // so that countdown cannot launch a second ad.
        AnyLayer.with(ac)
                .contentView(R.layout.dialog_task_2)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ac.getResources().getColor(R.color.color_000000_80))
                .gravity(Gravity.CENTER)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createZoomAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createZoomAlphaOutAnim(root);
                    }
                })
                .bindData(new SecondTaskBindListener(isClose, ac))
                .onClickToDismiss(R.id.iv_close, (anyLayer, v) -> {
                    // Closing step two leads to the give-up dialog with step 0, so resuming from
                    // there returns to step three.
                    if (countDownTimer != null) countDownTimer.cancel();
                    showFirstResultDialog(ac, isClose, 0);
                })
                .onClick((anyLayer, v) -> {
                    // The ad panel reacts only when isClose is false. The start button below works
                    // in both modes and leads to the same step three.
                    if (isClose) return;
                    if (countDownTimer != null) countDownTimer.cancel();
                    showRewardVideoAd(ac, true, new RewardCallBack() {
                        @Override
                        public void onRewardSuccessShow() {
                            showTaskThreeDialog(ac, isClose);
                            anyLayer.dismiss();
                        }

                    });
                }, R.id.rl_ad_panel)
                .onClick((anyLayer, v) -> {
                    if (countDownTimer != null) countDownTimer.cancel();
                    showRewardVideoAd(ac, true, new RewardCallBack() {
                        @Override
                        public void onRewardSuccessShow() {
                            showTaskThreeDialog(ac, isClose);
                            anyLayer.dismiss();
                        }
                    });
                }, R.id.rtl_start)
                .show();
    }

    //广告任务——第三步
    public static void showTaskThreeDialog(BaseActivity ac, boolean isClose) {
        // Step three mirrors step two. Closing goes to the give-up dialog with step 1, and a
        // completed ad opens update_pro.
        AnyLayer.with(ac)
                .contentView(R.layout.dialog_task_3)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ac.getResources().getColor(R.color.color_000000_80))
                .gravity(Gravity.CENTER)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createZoomAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createZoomAlphaOutAnim(root);
                    }
                })
                .bindData(new ThirdTaskBindListener(isClose, ac))
                .onClickToDismiss(R.id.iv_close, (anyLayer, v) -> {
                    if (countDownTimer != null) countDownTimer.cancel();
                    showFirstResultDialog(ac, isClose, 1);
                })
                .onClick(R.id.rtl_start, (anyLayer, v) -> {
                    if (countDownTimer != null) countDownTimer.cancel();
                    showRewardVideoAd(ac, true, new RewardCallBack() {
                        @Override
                        public void onRewardSuccessShow() {
                            update_pro(ac);
                            anyLayer.dismiss();
                        }
                    });
                })
                .onClick(R.id.rl_ad_panel, (anyLayer, v) -> {
                    // As in step two, the ad panel is inert when isClose is true.
                    if (isClose) return;
                    if (countDownTimer != null) countDownTimer.cancel();
                    showRewardVideoAd(ac, true, new RewardCallBack() {
                        @Override
                        public void onRewardSuccessShow() {
                            update_pro(ac);
                            anyLayer.dismiss();
                        }
                    });
                })
                .show();
    }

    //广告任务——完成，记录开通时间
    public static void update_pro(BaseActivity ac) {
        // Final task dialog; touching outside can dismiss it, and then nothing is stored.
        AnyLayer.with(ac)
                .contentView(R.layout.dialog_update_pro)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ac.getResources().getColor(R.color.color_000000_80))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(1000L)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createZoomAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createZoomAlphaOutAnim(root);
                    }
                })
                .onClick(R.id.rtl_start, (anyLayer, v) -> {
                    // Stores the current epoch milliseconds under "buy_time" and posts message 2,
                    // before the layer closes.
                    PreferenceUtil.put("buy_time", System.currentTimeMillis());
                    ac.postMessage(2);
                    anyLayer.dismiss();
                })
                .show();
    }

    //放弃任务提示弹窗
    public static void showFirstResultDialog(BaseActivity ac, boolean isClose, int step) {
        // Give-up detour. Step 0 comes from step two and 1 from step three. All three listeners
        // carry the step, so a completed ad resumes at step three or at update_pro. No button here
        // dismisses on click; the layer closes in the reward callbacks or through the give-up
        // text.
        AnyLayer.with(ac).contentView(R.layout.dialog_task_give_up)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ac.getResources().getColor(R.color.color_000000_80))
                .gravity(Gravity.CENTER)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View root) {
                        return AnimHelper.createZoomAlphaInAnim(root);
                    }

                    @Override
                    public Animator outAnim(View root) {
                        return AnimHelper.createZoomAlphaOutAnim(root);
                    }
                })
                .bindData(new FirstResultBindListener(isClose, ac, step))
                .onClick(R.id.rtl_start, new StartClickListener(ac, step, isClose))
                .onClick(R.id.rl_ad_panel, new RewardPanelClickListener(isClose, ac, step))
                .show();
    }

    /**
     * Shows step two before dismissing the current layer.
     */
    public static void dismissAndShowTaskSecond(BaseActivity ac, boolean isClose, AnyLayer anyLayer) {
        showTaskSecondDialog(ac, isClose);
        anyLayer.dismiss();
    }

    /**
     * Shows step three, then dismisses the current layer.
     */
    public static void dismissAndShowTaskThree(BaseActivity ac, boolean isClose, AnyLayer anyLayer) {
        showTaskThreeDialog(ac, isClose);
        anyLayer.dismiss();
    }

    /**
     * Same sequence as dismissAndShowTaskThree.
     */
    public static void dismissAndShowTaskThreeAgain(BaseActivity ac, boolean isClose, AnyLayer anyLayer) {
        showTaskThreeDialog(ac, isClose);
        anyLayer.dismiss();
    }

    /**
     * Opens the final dialog, then dismisses the current layer.
     */
    public static void dismissAndUpdateProAgain(BaseActivity ac, AnyLayer anyLayer) {
        update_pro(ac);
        anyLayer.dismiss();
    }

    /**
     * Notification prompt usable from any Activity. The button opens settings through
     * CommonUtil.toSetting and dismisses; the close icon only dismisses.
     */
    public static void showNotification(Activity activity) {
        AnyLayer.with(activity).contentView(R.layout.dialog_jupsh_layout)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.color_000000_80))
                .onClick(R.id.btn_update, (anyLayer, v) -> {
                    CommonUtil.toSetting(activity);
                    anyLayer.dismiss();
                })
                .onClick(R.id.iv_data_error_close, (anyLayer, v) -> {
                    anyLayer.dismiss();
                }).show();
    }

    /**
     * Same sequence as dismissAndUpdateProAgain.
     */
    public static void dismissAndUpdatePro(BaseActivity baseActivity, AnyLayer anyLayer) {
        update_pro(baseActivity);
        anyLayer.dismiss();
    }
}
