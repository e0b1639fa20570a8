/*
 * Drives a bottom-sheet entry dialog for blood pressure and heart rate readings and writes the
 * results to Realm. setEditView opens the default Realm into the static realm field, clears the
 * static value strings and shows an AnyLayer whose custom keypad edits mInput digit by digit. In
 * step mode a "record_time" preference walks 1, 2, 3 through systolic, diastolic and heart rate,
 * and the last confirm calls save. In single mode (isAlone), one confirm stores just the chosen
 * value through saveOne. save and saveOne read the static realm, so setEditView must run first,
 * and all state is static, so one dialog's values are held at a time.
 */
package com.raldator.pocketmedical.blood.util;

import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.view.InputBoxView;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import io.realm.Realm;

import java.util.ArrayList;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class DialogUtil {

    /**
     * Holds the text of the value being typed on the keypad; "0" means nothing entered and is
     * rejected on confirm. Every key handler copies it back from tv_input, so the two stay equal.
     */
    public static String mInput = "0";
    /**
     * Assigned from Realm.getDefaultInstance() in setEditView. save and saveOne use it without a
     * check, so they need setEditView to have run on the same thread, since Realm instances are
     * bound to the thread that opened them.
     */
    public static Realm realm;
    /**
     * Holds the final-confirm action built in the dialog's bind step. Both the text close button
     * and the step-3 keypad confirm call it.
     */
    public static GetPayResult getPayResult;
    public static int number=0;

    public interface GetPayResult {
        void onSuccess();
    }

    /**
     * Hold the entries collected for the current dialog. setEditView resets them to empty, and
     * they are filled step by step before save reads them.
     */
    public static String sysdata = "";
    public static String disdata = "";
    public static String heartdata = "";
    public static String mainRemark;
    /**
     * Holds the time-window label shown under the value title, chosen from inputNumber.
     */
    public static String moment = "";

    /**
     * Example: a decor height of 1800 gives a limit of 1200 (integer division). A visible frame
     * ending at 1000 returns true, and one ending at 1800 returns false.
     */
    public static boolean isSoftShowing(BaseActivity activity) {
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return 2 * screenHeight / 3 > rect.bottom;
    }

    /**
     * type 0 writes the morning fields, 1 the noon fields and any other value the night fields of
     * the record from DataDB.getLastBloodData. All three strings must parse as ints.
     */
    public static void save(int type, String sysdata, String disdata, String heartdata, String mainRemark) {
        DataDB lastBloodData = DataDB.getLastBloodData(realm);
        // The setters must run between realm.beginTransaction() and realm.commitTransaction(), which
        // bracket the write.
        realm.beginTransaction();
        if (type == 0) {
            lastBloodData.setMorningSystolicPressure(Integer.valueOf(sysdata));
            lastBloodData.setMorningDiastolicPressure(Integer.valueOf(disdata));
            lastBloodData.setMorningHeartRate(Integer.valueOf(heartdata));
            lastBloodData.setMorningRemark(mainRemark + "");
        } else if (type == 1) {
            lastBloodData.setNoonSystolicPressure(Integer.valueOf(sysdata));
            lastBloodData.setNoonDiastolicPressure(Integer.valueOf(disdata));
            lastBloodData.setNoonHeartRate(Integer.valueOf(heartdata));
            lastBloodData.setNoonRemark(mainRemark + "");
        } else {
            lastBloodData.setNightSystolicPressure(Integer.valueOf(sysdata));
            lastBloodData.setNightDiastolicPressure(Integer.valueOf(disdata));
            lastBloodData.setNightHeartRate(Integer.valueOf(heartdata));
            lastBloodData.setNightRemark(mainRemark + "");
        }
        realm.commitTransaction();

        PreferenceUtil.put("isBloodAdPro", false);
    }

    /**
     * Uses the same morning/noon/night choice by type as save, but picker selects a single value:
     * 0 systolic, 1 diastolic, 2 heart rate. Only that string is parsed, so the other two may be
     * empty. The period's remark is written in every case, and a picker outside 0–2 changes only
     * the remark.
     */
    public static void saveOne(int picker, int type, String sysdata, String disdata, String heartdata, String mainRemark) {
        DataDB lastBloodData = DataDB.getLastBloodData(realm);
        realm.beginTransaction();
        if (type == 0) {
            switch (picker) {
                case 0:

                    lastBloodData.setMorningSystolicPressure(Integer.valueOf(sysdata));
                    break;
                case 1:
                    lastBloodData.setMorningDiastolicPressure(Integer.valueOf(disdata));
                    break;
                case 2:
                    lastBloodData.setMorningHeartRate(Integer.valueOf(heartdata));
                    break;
            }

            lastBloodData.setMorningRemark(mainRemark + "");
        } else if (type == 1) {
            switch (picker) {
                case 0:

                    lastBloodData.setNoonSystolicPressure(Integer.valueOf(sysdata));
                    break;
                case 1:
                    lastBloodData.setNoonDiastolicPressure(Integer.valueOf(disdata));
                    break;
                case 2:
                    lastBloodData.setNoonHeartRate(Integer.valueOf(heartdata));
                    break;
            }

            lastBloodData.setNoonRemark(mainRemark + "");
        } else {
            switch (picker) {
                case 0:

                    lastBloodData.setNightSystolicPressure(Integer.valueOf(sysdata));
                    break;
                case 1:
                    lastBloodData.setNightDiastolicPressure(Integer.valueOf(disdata));
                    break;
                case 2:
                    lastBloodData.setNightHeartRate(Integer.valueOf(heartdata));
                    break;
            }

            lastBloodData.setNightRemark(mainRemark + "");
        }
        realm.commitTransaction();

    }

    public static void setEditView(BaseActivity activity, boolean isEdit, boolean isAlone, int kind, boolean isNote, ArrayList<TextView> list,int inputNumber) {

        // The realm is opened first because the save paths reached from this dialog use it. The
        // value strings are cleared so entries left from an earlier dialog are not carried into
        // this one.
        realm = Realm.getDefaultInstance();
        sysdata = "";
        disdata = "";
        heartdata = "";
        mainRemark = "";

        // inputNumber 0 is morning, 1 is noon and any other value is evening. The same value later
        // picks the record fields in save and saveOne.
        if (inputNumber == 0) {
            moment =  "早上： 6:00~12:00";
        } else if (inputNumber == 1) {
            moment = "中午： 12:00~18:00";
        } else {
            moment = "晚上： 18:00~23:00";
        }
        AnyLayer dialogBuilder = AnyLayer.with(activity);
        // A tap outside closes the layer but the back key does not. The top-right image goes
        // through setWarm, so closing that way needs a second confirmation.
        dialogBuilder.contentView(R.layout.dialog_blood_editview)
                .backgroundColorInt(activity.getResources().getColor(R.color.color_ffffff_0))
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .onClick(R.id.iv_dialog_editview_close, (anyLayer, v) -> {
                    // Taps that BaseActivity.isDoubleClick flags as repeats are ignored.
                    if (BaseActivity.isDoubleClick()) {
                        return;
                    }
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                    setWarm(activity,anyLayer);

                })
                .onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
                    @Override
                    public void onDismissing(@NonNull AnyLayer anyLayer) {
                        // Hides the system keyboard while the layer leaves, so it is not left open
                        // over the activity.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                    }

                    @Override
                    public void onDismissed(@NonNull AnyLayer anyLayer) {

                    }
                })


                .gravity(Gravity.BOTTOM)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(new LayerManager.IDataBinder() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public void bind(AnyLayer anyLayer) {
                        // record_time is reset to 1 on each bind, so step mode starts at systolic
                        // every time the dialog opens.
                        number=0;
                        PreferenceUtil.put("record_time", 1);
                        TextView tv_input = anyLayer.getView(R.id.tv_input);
                        View view_dialog_cursor = anyLayer.getView(R.id.view_dialog_cursor);
                        RelativeLayout rtl_dialog_edit = anyLayer.getView(R.id.rtl_dialog_edit);
                        TextView tv_time_and_kind = anyLayer.getView(R.id.tv_time_and_kind);
                        TextView tv_unit = anyLayer.getView(R.id.tv_unit);
                        TextView tv_dialog_editview_close = anyLayer.getView(R.id.tv_dialog_editview_close);
                        ImageView iv_dialog_editview_close = anyLayer.getView(R.id.iv_dialog_editview_close);
                        TextView tv_time_and_kind_two = anyLayer.getView(R.id.tv_time_and_kind_two);
                        TextView tv_dialog_editview_confirm = anyLayer.getView(R.id.tv_dialog_editview_confirm);
                        EditText et_dialog_edittview_remark = anyLayer.getView(R.id.et_dialog_edittview_remark);
                        tv_time_and_kind_two.setText("");
                        // In edit mode the first TextView in list supplies the starting value and
                        // kind picks the title. Otherwise entry starts at systolic with 0.
                        if (isEdit) {
                            // An empty text shows the "0" placeholder instead of an empty input.
                            if (list.get(0).getText().toString() != null && !list.get(0).getText().toString().isEmpty()) {
                                tv_input.setText("" + list.get(0).getText().toString());
                                tv_input.setTextColor(activity.getResources().getColor(R.color.color_32354f_100));
                            } else {
                                tv_input.setText("0");
                                tv_input.setTextColor(activity.getResources().getColor(R.color.color_a8b1c1_100));
                            }
                            tv_unit.setText("MMHG");
                            if (kind == 0) {
                                tv_time_and_kind.setText(""+activity.getString(R.string.blood_sys));
                            } else if (kind == 1) {
                                tv_time_and_kind.setText(""+activity.getString(R.string.blood_dia));
                            } else {
                                tv_time_and_kind.setText(""+activity.getString(R.string.blood_pul));
                            }

                            tv_time_and_kind_two.setText("" + moment);
                        } else {
                            tv_time_and_kind.setText(""+activity.getString(R.string.blood_sys));
                            tv_time_and_kind_two.setText("" + moment);
                            tv_input.setText("0");
                            tv_unit.setText("MMHG");

                        }
                        // Seeds mInput from what is displayed, so a pre-filled value can be
                        // confirmed without retyping it.
                        mInput = tv_input.getText().toString();
                        view_dialog_cursor.setVisibility(VISIBLE);
                        //初始进入判断是否编辑备注
                        if (isAlone) {
                            tv_dialog_editview_confirm.setText("确认");
                            // In single mode the remark comes from list index 1, passed through
                            // CommonUtil.deldeteThree; the text "无" (none) becomes an empty field.
                            if (!CommonUtil.deldeteThree(list.get(1).getText().toString()).equals("无") ){
                                et_dialog_edittview_remark.setText("" + CommonUtil.deldeteThree(list.get(1).getText().toString()));
                            }else {
                                et_dialog_edittview_remark.setText("");

                            }

                        } else {
                            // Step mode uses index 3 for the remark, since indices 1 and 2 later
                            // pre-fill diastolic and heart rate, so list needs four entries here.
                            if (!CommonUtil.deldeteThree(list.get(3).getText().toString()).equals("无") ){
                                et_dialog_edittview_remark.setText("" + CommonUtil.deldeteThree(list.get(3).getText().toString()));
                            }else {
                                et_dialog_edittview_remark.setText("");

                            }
                        }

                        // With isNote set, the remark takes focus at once and the keypad cursor is
                        // hidden, because typing then goes to the system keyboard.
                        if (isNote) {

                            et_dialog_edittview_remark.setEnabled(true);
                            et_dialog_edittview_remark.setFocusable(true);
                            et_dialog_edittview_remark.setFocusableInTouchMode(true);
                            et_dialog_edittview_remark.requestFocus();
                            et_dialog_edittview_remark.setCursorVisible(true);


                            // The keyboard request is posted 500 ms later on a Handler for the
                            // current thread's Looper instead of being made directly in bind.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(et_dialog_edittview_remark, 0);
                                }
                            }, 500);

                            if (view_dialog_cursor.getVisibility() == VISIBLE) {
                                view_dialog_cursor.setVisibility(View.INVISIBLE);
                            }
                            // Puts the caret after any pre-filled remark.
                            if (et_dialog_edittview_remark.getText().toString().length() != 0) {
                                et_dialog_edittview_remark.setSelection(et_dialog_edittview_remark.length());
                            }

                        }

                        // At the final step the current entry becomes heartdata, an empty remark
                        // is stored as "无", and all three values are saved to the period given by
                        // inputNumber. Messages 3 and 1 are then posted to the activity and the
                        // layer closes. An entry of "0" only shows a toast and keeps the dialog
                        // open.
                        getPayResult = new GetPayResult() {
                            @Override
                            public void onSuccess() {
                                if (mInput.equals("0") || mInput == null || mInput.isEmpty()) {
                                    Toast.makeText(activity, "请输入有效数据！", Toast.LENGTH_SHORT).show();
                                } else {
                                    heartdata = mInput;
                                    mInput = "0";
                                    if (!et_dialog_edittview_remark.getText().toString().isEmpty() && et_dialog_edittview_remark.getText().toString().length() != 0) {
                                        mainRemark = et_dialog_edittview_remark.getText().toString();
                                    } else {
                                        mainRemark = "无";
                                    }
                                    int newPicker=0;

                                    newPicker=inputNumber;

                                    PreferenceUtil.put("record_time", 1);
                                    save(newPicker, sysdata, disdata, heartdata, mainRemark);
                                    activity.postMessage(3);
                                    activity.postMessage(1);
                                    anyLayer.dismiss();
                                }

                            }
                        };

                        // Tapping the value area gives input back to the keypad: the system
                        // keyboard is hidden, the remark loses focus and the cursor view
                        // reappears.
                        rtl_dialog_edit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setEditViewCursor(activity,et_dialog_edittview_remark);
                                view_dialog_cursor.setVisibility(VISIBLE);
                            }
                        });
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (getPayResult != null) {
                                    getPayResult.onSuccess();
                                }
                            }
                        };


                        // The text close button, made visible at the heart-rate step, acts as the
                        // final confirm.
                        tv_dialog_editview_close.setOnClickListener(listener);

                        // Gaining focus hides the keypad cursor. Losing focus leaves the cursor as
                        // is, and the keypad handlers show it again.
                        et_dialog_edittview_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {

                                if (hasFocus) {
                                    et_dialog_edittview_remark.setCursorVisible(true);

                                    view_dialog_cursor.setVisibility(View.INVISIBLE);

                                }
                            }

                        });


                        InputBoxView inputBoxView = anyLayer.getView(R.id.input_box_view);
                        inputBoxView.setOutListener(new InputBoxView.InputListener() {

                            @SuppressLint("ClickableViewAccessibility")
                            @Override
                            public void onClickConfirm() {
                                setEditViewCursor(activity,et_dialog_edittview_remark);
                                view_dialog_cursor.setVisibility(VISIBLE);

                                // In single mode one confirm stores the typed value in the field
                                // chosen by kind (0 systolic, 1 diastolic, else heart rate) and
                                // saves only that field. kind is passed as saveOne's picker and
                                // inputNumber as its type.
                                if (isAlone) {
                                    if (mInput.equals("0") || mInput == null || mInput.isEmpty()) {
                                        Toast.makeText(activity, "请输入有效数据！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (!et_dialog_edittview_remark.getText().toString().isEmpty() && et_dialog_edittview_remark.getText().toString().length() != 0) {
                                            mainRemark = et_dialog_edittview_remark.getText().toString();
                                        } else {
                                            mainRemark = "无";
                                        }


                                        if (kind == 0) {
                                            sysdata = mInput;
                                        } else if (kind == 1) {
                                            disdata = mInput;
                                        } else {
                                            heartdata = mInput;
                                        }

                                        saveOne(kind, inputNumber, sysdata + "", disdata + "", heartdata + "", mainRemark);
                                        mInput = "0";
                                        activity.postMessage(3);
                                        activity.postMessage(1);
                                        anyLayer.dismiss();

                                    }


                                } else {

                                    // Step mode reads the stored record_time to find the current
                                    // step. Step 1 keeps the entry as sysdata, pre-fills diastolic
                                    // from list index 1 (or 0 if it is empty) and moves to step 2.
                                    if (PreferenceUtil.getInt("record_time", 1) == 1) {


                                        if (mInput.equals("0") || mInput == null || mInput.isEmpty()) {
                                            Toast.makeText(activity, "请输入有效数据！", Toast.LENGTH_SHORT).show();
                                        } else {
                                            sysdata = mInput;


                                            if (list.get(1).getText().toString() != null && !list.get(1).getText().toString().isEmpty()) {
                                                tv_input.setText("" + list.get(1).getText().toString());
                                                tv_input.setTextColor(activity.getResources().getColor(R.color.color_32354f_100));
                                                mInput = tv_input.getText().toString();
                                            } else {
                                                tv_input.setText("0");
                                                mInput = "0";
                                                tv_input.setTextColor(activity.getResources().getColor(R.color.color_a8b1c1_100));
                                            }
                                            tv_unit.setText("MMHG");
                                            tv_time_and_kind.setText(""+activity.getString(R.string.blood_dia));
                                            PreferenceUtil.put("record_time", 2);
                                        }


                                    } else if (PreferenceUtil.getInt("record_time", 1) == 2) {


                                        // Step 2 keeps the entry as disdata and pre-fills heart
                                        // rate from index 2. It switches the unit to BPM, swaps
                                        // the close image for the text button that also confirms,
                                        // and moves to step 3.
                                        if (mInput.equals("0") || mInput == null || mInput.isEmpty()) {
                                            Toast.makeText(activity, "请输入有效数据！", Toast.LENGTH_SHORT).show();
                                        } else {
                                            disdata = mInput;
                                            if (list.get(2).getText().toString() != null && !list.get(2).getText().toString().isEmpty()) {
                                                tv_input.setText("" + list.get(2).getText().toString());
                                                tv_input.setTextColor(activity.getResources().getColor(R.color.color_32354f_100));
                                                mInput = tv_input.getText().toString();
                                            } else {
                                                tv_input.setText("0");
                                                mInput = "0";
                                                tv_input.setTextColor(activity.getResources().getColor(R.color.color_a8b1c1_100));
                                            }
                                            tv_unit.setText("BPM");
                                            tv_time_and_kind.setText(""+activity.getString(R.string.blood_pul));
                                            tv_dialog_editview_confirm.setText(""+activity.getString(R.string.confirm));
                                            tv_dialog_editview_close.setVisibility(View.VISIBLE);
                                            iv_dialog_editview_close.setVisibility(View.GONE);
                                            PreferenceUtil.put("record_time", 3);
                                        }

                                    } else {
                                        // Step 3, or any other stored value, runs the final save
                                        // through getPayResult.
                                        if (getPayResult != null) {
                                            getPayResult.onSuccess();
                                        }
                                    }
                                }


                            }

                            @Override
                            public void onClickDelete() {
                                setEditViewCursor(activity,et_dialog_edittview_remark);
                                view_dialog_cursor.setVisibility(VISIBLE);
                                // Nothing is deleted when the entry is "0" or empty; otherwise
                                // CommonUtil.deldete gives the new text. Either way mInput is
                                // resynced from the display.
                                if (mInput.equals("0") || mInput.equals("")) {

                                } else {
                                    tv_input.setText(CommonUtil.deldete(mInput));
                                }
                                mInput = tv_input.getText().toString();
                            }

                            @Override
                            public void onClickNum(String num) {

                                setEditViewCursor(activity,et_dialog_edittview_remark);

                                view_dialog_cursor.setVisibility(VISIBLE);
                                // A non-zero first digit replaces the "0" placeholder, and a
                                // leading 0 is ignored. Later digits are appended only while the
                                // entry is shorter than three characters, so "12" plus "5" gives
                                // "125" and a fourth digit is dropped.
                                if (mInput.equals("0") || mInput.equals("")) {
                                    if (!num.equals("0")) {
                                        tv_input.setText(num);
                                        tv_input.setTextColor(activity.getResources().getColor(R.color.color_32354f_100));
                                    }
                                } else {
                                    if (mInput.length() < 3) {
                                        tv_input.setText(mInput + num);
                                        tv_input.setTextColor(activity.getResources().getColor(R.color.color_32354f_100));
                                    }

                                }

                                mInput = tv_input.getText().toString();

                            }
                        });

                    }
                })

                .show();


    }


    //edittext设置自定义键盘的情况下，输入状态 光标闪烁方法
    public static void setEditViewCursor(BaseActivity activity,EditText et_dialog_edittty_remark){
        // Hides the system keyboard only when isSoftShowing reports it open, then clears the
        // remark's focus so the custom keypad becomes the active input.
        if (isSoftShowing(activity)) {
            //收起软键盘
          InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }

        et_dialog_edittty_remark.clearFocus();
    }


    /**
     * Shows a confirmation over the entry dialog. Cancel closes only this layer, while sure closes
     * dialogBuilder1 first and then this layer, without saving what was typed.
     */
    public static void setWarm(BaseActivity activity,AnyLayer dialogBuilder1) {
        AnyLayer dialogBuilder = AnyLayer.with(activity);
        dialogBuilder.contentView(R.layout.dialog_input_cancel)
                .backgroundDimAmount(0.05f)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.color_000000_60))
                .onClick(R.id.btn_dialog_cancel_cancel, (anyLayer, v) -> {
                    anyLayer.dismiss();
                })
                .onClick(R.id.btn_dialog_cancel_sure, (anyLayer, v) -> {
                    dialogBuilder1.dismiss();
                    anyLayer.dismiss();
                })
                .show();

    }


}
