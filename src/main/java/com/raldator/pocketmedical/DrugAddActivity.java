/*
 * Screen for adding a medicine record, or editing an existing one when the launching intent
 * carries a nonzero "create_date" extra. Name, kind and usage each pair an EditText with a
 * TextView label. Focus, taps and loading swap which of the two is visible, and every edit
 * recomputes the save button's colour. Kind and reminder time come from bottom wheel dialogs built
 * with AnyLayer. Their wheels write to shared fields (selectedKind, period, hour, minute), which
 * reach the form only when the dialog is confirmed. The time dialog needs both calendar
 * permissions. Saving writes through DataDB into Realm, calls AlarmUtil.notifyByAlarm when a
 * calendar permission is held, and closes the screen.
 */
package com.raldator.pocketmedical;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.pocketmedical.util.AlarmUtil;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.pocketmedical.util.DialogUtil;
import com.raldator.pocketmedical.util.OnClickCallBack;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.itheima.wheelpicker.WheelPicker;
import com.mpj.ut4h.xwh8.R;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class DrugAddActivity extends BaseActivity {


    /**
     * Each input has an EditText for typing and a TextView label (tv_medicine_name_m,
     * tv_medicine_kind, tv_medicine_usage). The code shows one of each pair at a time and swaps
     * them on load, focus and tap.
     */
    @BindView(R.id.et_medicine_name)
    public EditText et_medicine_name;

    @BindView(R.id.ibtn_add_remind_return)
    public ImageButton ibtn_add_remind_return;

    @BindView(R.id.ibtn_camera)
    public ImageButton ibtn_camera;
    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.ibtn_kind_select)
    public ImageButton ibtn_kind_select;

    /**
     * Shows the reminder as "period hour:minute" or as the no-reminder marker. Its text is saved
     * verbatim by saveDrug and parsed by buildTimePicker to preselect the wheels.
     */
    @BindView(R.id.tv_drug_remand_time)
    public TextView tv_drug_remand_time;
    @BindView(R.id.et_medicine_kind)
    public EditText et_medicine_kind;

    @BindView(R.id.et_medicine_usage)
    public EditText et_medicine_usage;

    /**
     * Row around the usage field; its touch listener in initView switches it into editing.
     */
    @BindView(R.id.rtl_add_drug_quality)
    public RelativeLayout rtl_add_drug_quality;

    @BindView(R.id.csl_name)
    public ConstraintLayout csl_name;

    @BindView(R.id.csl_add_total)
    public ConstraintLayout csl_add_total;
    @BindView(R.id.tv_medicine_name_m)
    public TextView tv_medicine_name_m;
    @BindView(R.id.tv_medicine_kind)
    public TextView tv_medicine_kind;

    @BindView(R.id.tv_medicine_usage)
    public TextView tv_medicine_usage;

    /**
     * Filled from the intent extras in edit mode and used only to prefill the form.
     */
    public String medicineName;
    public String medicineKind;
    public String medicineUsage;

    /**
     * Wheel contents, rebuilt by buildTimePicker on each opening; findMinuteIndex searches
     * minutes.
     */
    public List<String> periods;
    public List<String> hours;
    public List<String> minutes;
    /**
     * Current wheel choices. Item listeners update them, and confirming the time dialog joins them
     * into the reminder text.
     */
    public String period, hour, minute;
    /**
     * Kind picked in the kind wheel. DrugKindPickerBinder and DrugKindSelectListener write it, and
     * the kind dialog's confirm button reads it.
     */
    public String selectedKind;
    /**
     * Gives a 10 ms tick on every wheel change; DrugKindSelectListener reaches it through the
     * activity.
     */
    public Vibrator vibrator;
    public String remindTime;
    /**
     * Time of the last accepted save, time-picker or kind-picker tap. The three share this one
     * stamp, so any of them within 1000 ms of another accepted one is ignored.
     */
    public long lastClickTime2 = 0L;

    @Override
    public int getLayoutId() {
        return R.layout.activity_durg_add;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(Bundle savedInstanceState) {
        setBarForWhite();
        vibrator = (Vibrator) getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        if (getIntent().getLongExtra("create_date", 0) != 0) {
            Intent intent = getIntent();
            medicineKind = intent.getStringExtra("oralMedicine");
            medicineUsage = intent.getStringExtra("usage");
            medicineName = intent.getStringExtra("medicineName");
            remindTime = intent.getStringExtra("tv_remind_time");
            intent.getStringExtra("number");
            // Concatenating with "" turns a missing extra into the text "null" instead of passing
            // null to setText; the same holds for the lines below.
            tv_medicine_name_m.setText("" + medicineName);
            tv_medicine_kind.setText("" + medicineKind);
            tv_medicine_usage.setText("" + medicineUsage);

            et_medicine_name.setText("" + medicineName);
            et_medicine_kind.setText("" + medicineKind);
            et_medicine_usage.setText("" + medicineUsage);
            // An empty or absent reminder shows the "no reminder" marker (R.string.is_close). That
            // marker is then saved as the reminder text if the user never picks a time.
            if (remindTime == null || remindTime.length()==0) {
                tv_drug_remand_time.setText(R.string.is_close);
            } else {
                tv_drug_remand_time.setText("" + remindTime);
            }


            et_medicine_name.setVisibility(View.VISIBLE);
            tv_medicine_name_m.setVisibility(View.GONE);
            et_medicine_kind.setVisibility(View.VISIBLE);
            tv_medicine_kind.setVisibility(View.GONE);
            et_medicine_usage.setVisibility(View.VISIBLE);
            tv_medicine_usage.setVisibility(View.GONE);
            tv_save.setTextColor(getResources().getColor(R.color.color_ffffff_100));
        }
        bindClickListeners();
        // With ADJUST_NOTHING the window is neither resized nor panned when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // One watcher serves all three fields. The save text is dimmed (60) while any field is
        // empty and full (100) once all have text. Whitespace counts as text here, unlike the
        // trimmed check in saveDrug, so the colour can look ready while saving still refuses.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_medicine_name.getText().toString().isEmpty() || et_medicine_kind.getText().toString().isEmpty() || et_medicine_usage.getText().toString().isEmpty()) {
                    tv_save.setTextColor(getResources().getColor(R.color.color_ffffff_60));
                } else {
                    tv_save.setTextColor(getResources().getColor(R.color.color_ffffff_100));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_medicine_name.getText().toString().isEmpty() || et_medicine_kind.getText().toString().isEmpty() || et_medicine_usage.getText().toString().isEmpty()) {
                    tv_save.setTextColor(getResources().getColor(R.color.color_ffffff_60));
                } else {
                    tv_save.setTextColor(getResources().getColor(R.color.color_ffffff_100));
                }
            }
        };
        et_medicine_name.addTextChangedListener(textWatcher);
        et_medicine_kind.addTextChangedListener(textWatcher);
        et_medicine_usage.addTextChangedListener(textWatcher);


        et_medicine_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the edit field is shown and the cursor moves to the end of any
                // prefilled text.
                if (hasFocus) {
                    et_medicine_name.setVisibility(View.VISIBLE);
                    tv_medicine_name_m.setVisibility(View.GONE);
                    et_medicine_name.setSelection(et_medicine_name.length());
                } else {
                    if (et_medicine_name.getText().toString().isEmpty() || et_medicine_kind.getText().toString().isEmpty() || et_medicine_usage.getText().toString().isEmpty()) {
                        tv_save.setTextColor(getResources().getColor(R.color.color_ffffff_60));
                    } else {
                        tv_save.setTextColor(getResources().getColor(R.color.color_ffffff_100));
                    }
                    // The label comes back only when the name is empty or exactly one space; any
                    // other whitespace keeps the EditText showing.
                    if (et_medicine_name.getText().toString().isEmpty() || et_medicine_name.getText().toString().equals((" "))) {
                        et_medicine_name.setVisibility(View.GONE);
                        tv_medicine_name_m.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        et_medicine_kind.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus does nothing for kind. Losing it only recomputes the save colour,
                // so the kind field never swaps back to its label here.
                if (hasFocus) {
                } else {
                    if (et_medicine_name.getText().toString().isEmpty() || et_medicine_kind.getText().toString().isEmpty() || et_medicine_usage.getText().toString().isEmpty()) {
                        tv_save.setTextColor(getResources().getColor(R.color.color_ffffff_60));
                    } else {
                        tv_save.setTextColor(getResources().getColor(R.color.color_ffffff_100));
                    }
                }
            }
        });


        et_medicine_usage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_medicine_usage.setSelection(et_medicine_usage.length());
                } else {
                    // Hides the keyboard using the name field's window token, which belongs to the
                    // same window as the usage field.
                    InputMethodManager imm = null;
                    if (imm == null) {
                        imm = (InputMethodManager) et_medicine_usage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_medicine_name.getWindowToken(), 0);
                    }
                    if (et_medicine_name.getText().toString().isEmpty() || et_medicine_kind.getText().toString().isEmpty() || et_medicine_usage.getText().toString().isEmpty()) {
                        tv_save.setTextColor(getResources().getColor(R.color.color_ffffff_60));
                    } else {
                        tv_save.setTextColor(getResources().getColor(R.color.color_ffffff_100));
                    }
                    // Unlike the name field, the usage label returns only for truly empty text.
                    if (et_medicine_usage.getText().toString().isEmpty()) {
                        et_medicine_usage.setVisibility(View.GONE);
                        tv_medicine_usage.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        rtl_add_drug_quality.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up event opens usage for editing: the label is swapped out, the
                // field takes focus and toggleSoftInput shows the keyboard.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_medicine_usage.setVisibility(View.GONE);
                    et_medicine_usage.setVisibility(View.VISIBLE);

                    et_medicine_usage.setFocusable(true);
                    et_medicine_usage.requestFocus();
                    InputMethodManager imm = null;
                    if (imm == null) {
                        imm = (InputMethodManager) et_medicine_usage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false leaves the event unconsumed, so the row's normal click handling
                // still runs afterwards.
                return false;
            }
        });

    }

    public final void bindClickListeners() {
        // Registers one shared listener for ten view ids through setOnClickListeners. Taps
        // rejected by isDoubleClick are dropped first. Save, time and kind taps must also pass the
        // shared 1000 ms guard on lastClickTime2. rtl_add_drug_quality has no case here; its touch
        // listener does the work.
        setOnClickListeners(new int[]{R.id.rtl_kind, R.id.csl_name, R.id.tv_medicine_name_m, R.id.csl_add_total, R.id.ibtn_add_remind_return, R.id.tv_save, R.id.ibtn_camera, R.id.tv_drug_remand_time, R.id.ibtn_kind_select, R.id.rtl_add_drug_quality}, new ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (isDoubleClick()) return;
                switch (view.getId()) {
                    // The empty statement falls through, so tapping the name row or its label both
                    // open the name field for editing.
                    case R.id.csl_name:
                        ;
                    case R.id.tv_medicine_name_m:
                        tv_medicine_name_m.setVisibility(View.GONE);
                        et_medicine_name.setVisibility(View.VISIBLE);
                        et_medicine_name.setFocusable(true);
                        InputMethodManager imm = null;
                        if (imm == null) {
                            imm = (InputMethodManager) et_medicine_usage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        et_medicine_name.requestFocus();
                        break;
                    // Tapping the background clears focus from name and usage, which runs their
                    // focus-loss handlers (colour update, label swap), then hides the keyboard.
                    case R.id.csl_add_total:
                        et_medicine_name.clearFocus();
                        et_medicine_usage.clearFocus();
                        InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm2.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        break;
                    case R.id.ibtn_add_remind_return:
                        // Clearing focus before finish lets the focus-loss handlers run while the
                        // views still exist.
                        et_medicine_name.clearFocus();
                        et_medicine_usage.clearFocus();
                        InputMethodManager imm3 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm3.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        finish();
                        break;
                    case R.id.tv_save:
                        // Example: an accepted tap at t=0 followed by a tap at t=600 ms returns
                        // early, while one at t=1200 ms passes. A save at 0 also blocks the time
                        // picker at 500, because the stamp is shared.
                        if (System.currentTimeMillis() - lastClickTime2 < 1000)
                            return;
                        lastClickTime2 = System.currentTimeMillis();
                        saveDrug();
                        break;
                    case R.id.tv_drug_remand_time:
                        if (System.currentTimeMillis() - lastClickTime2 < 1000)
                            return;
                        lastClickTime2 = System.currentTimeMillis();
                        showTimePicker();
                        break;
                    case R.id.rtl_kind:
                    case R.id.ibtn_kind_select:
                        if (System.currentTimeMillis() - lastClickTime2 < 1000)
                            return;
                        lastClickTime2 = System.currentTimeMillis();
                        // imm3 is declared in the return case. All cases share one switch scope,
                        // so the name is reused here and assigned before use.
                        imm3 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm3.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        showKindPicker();
                        break;
                }
            }
        });
    }

    //保存药物
    public final void saveDrug() {
        // Edit mode looks up the record by the "create_date" extra and overwrites all four fields
        // inside one Realm transaction. It does no emptiness check, unlike add mode, and returns
        // result code 4 to the caller.
        if (getIntent().getLongExtra("create_date", 0) != 0) {
            DataDB data = DataDB.getDrugData(realm, getIntent().getLongExtra("create_date", 0));
            realm.beginTransaction();
            data.setMedicineName("" + et_medicine_name.getText().toString());
            data.setMedicineKind("" + et_medicine_kind.getText().toString());
            data.setMedicineUsage("" + et_medicine_usage.getText().toString());
            data.setRaminfTime("" + tv_drug_remand_time.getText().toString());
            realm.commitTransaction();
            postMessage(5);
            DrugAddActivity.this.setResult(4);
            // The alarm call needs only one of the two calendar permissions, while showTimePicker
            // requires both.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                AlarmUtil.notifyByAlarm(DrugAddActivity.this);
            }
            finish();
            return;
        }
        // Add mode trims before checking, so a field holding only spaces shows the toast and the
        // screen stays open.
        if (et_medicine_kind.getText().toString().trim().isEmpty() || et_medicine_name.getText().toString().trim().isEmpty() || et_medicine_usage.getText().toString().trim().isEmpty()) {
            Toast.makeText(DrugAddActivity.this, "请输入完整数据!", Toast.LENGTH_SHORT).show();
        } else {
            // The reminder is stored as the label's text, so a record saved without picking a time
            // keeps whatever marker the label shows.
            DataDB.save_drug_data(realm, "" + et_medicine_name.getText().toString(), "" + et_medicine_kind.getText().toString(), "" + et_medicine_usage.getText().toString(), "" + tv_drug_remand_time.getText().toString());
            // One-shot flag: when set, DrugBarActivity is started with request code 1 and the flag
            // is cleared. The finish() below still runs right after.
            if (PreferenceUtil.getBoolean("from_setting", false)) {
                Intent intent = new Intent(DrugAddActivity.this, DrugBarActivity.class);
                startActivityForResult(intent, 1);
                PreferenceUtil.put("from_setting", false);
            }
            postMessage(5);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                AlarmUtil.notifyByAlarm(DrugAddActivity.this);
            }
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Each destruction of this screen resets the "from_medicine_adapter" preference to false.
        PreferenceUtil.put("from_medicine_adapter", false);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Opens the wheels only when both calendar permissions are granted. Otherwise
     * DialogUtil.setPermission is shown with type 1. Confirming it requests both permissions with
     * code 5, which onRequestPermissionsResult handles, and rejecting does nothing.
     */
    public void showTimePicker() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            buildTimePicker();
        } else {
            DialogUtil.setPermission(this, 1, new OnClickCallBack() {

                @Override
                public void OnRejection() {

                }

                @Override
                public void OnConfirm() {
                    ActivityCompat.requestPermissions(DrugAddActivity.this, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 5);
                }
            });
        }
    }

    /**
     * 弹药品种类选择框
     */
    public final void showKindPicker() {
        // A new list is made on each call because DrugKindPickerBinder appends the five kinds to
        // it; a reused list would repeat them. Outside taps do not close this dialog, only its two
        // buttons do.
        ArrayList kinds = new ArrayList<>();
        AnyLayer builder = AnyLayer.with(this);
        builder.contentView(R.layout.item_wheelview)
                .backgroundColorInt(ContextCompat.getColor(this, R.color.color_000000_30))
                .gravity(Gravity.BOTTOM).cancelableOnTouchOutside(false)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View view) {
                        return AnimHelper.createBottomInAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return AnimHelper.createBottomOutAnim(view);
                    }
                })
                .bindData(new DrugKindPickerBinder(this, kinds))
                .onClick(R.id.tv_affirm, (dialog, view) -> {
                    et_medicine_kind.setVisibility(View.VISIBLE);
                    tv_medicine_kind.setVisibility(View.GONE);
                    et_medicine_kind.setText(selectedKind + "类");
                    dialog.dismiss();
                })
                .onClick(R.id.tv_cancel, (dialog, view) -> dialog.dismiss())
                .show();
    }

    //创建时间选择数据
    public final void buildTimePicker() {
        // Rebuilds the three wheel lists on every opening; the empty ArrayLists made first are
        // replaced at once. Unlike the kind dialog, an outside tap closes this one.
        periods = new ArrayList<>();
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        periods = createPeriods();
        hours = createHours();
        minutes = createMinutes();
        // The current reminder text is read once, before the dialog opens, and is captured by the
        // binder below.
        String remindText = tv_drug_remand_time.getText().toString();
        AnyLayer builder = AnyLayer.with(this);
        builder.contentView(R.layout.item_wheelview_time)
                .backgroundColorInt(ContextCompat.getColor(this, R.color.color_000000_30))
                .gravity(Gravity.BOTTOM).cancelableOnTouchOutside(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View view) {
                        return AnimHelper.createBottomInAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return AnimHelper.createBottomOutAnim(view);
                    }
                })
                .bindData(
                        new LayerManager.IDataBinder() {
                            @Override
                            public void bind(AnyLayer builder) {
                                // Each choice starts at its first item; the preselection below
                                // overrides it when the reminder text can be parsed.
                                period = periods.get(0);
                                hour = hours.get(0);
                                minute = minutes.get(0);
                                WheelPicker whellpickerPeriod = (WheelPicker) builder.getView(R.id.whellpicker_time);
                                whellpickerPeriod.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                whellpickerPeriod.setData(periods);
                                // Only the literal "未开启" counts as "no reminder" here. For other
                                // text, part 1 equal to "上午" selects index 0, and any other value
                                // selects index 1.
                                if (!remindText.equals("未开启")) {
                                    String tempPer = CommonUtil.spitRemindtime(remindText, 1);
                                    if (tempPer.equals("上午")) {
                                        whellpickerPeriod.setSelectedItemPosition(0);
                                        period = periods.get(0);
                                    } else {
                                        whellpickerPeriod.setSelectedItemPosition(1);
                                        period = periods.get(1);
                                    }
                                } else {
                                    whellpickerPeriod.setSelectedItemPosition(0);
                                    period = periods.get(0);
                                }
                                whellpickerPeriod.setOnItemSelectedListener(
                                        new WheelPicker.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                                period = periods.get(position + 0);
                                                vibrator.vibrate(10);
                                            }
                                        });
                                WheelPicker whellpickerHour = (WheelPicker) builder.getView(R.id.whellpicker_two);
                                whellpickerHour.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                whellpickerHour.setData(hours);
                                if (!remindText.equals("未开启")) {
                                    // Part 2 is expected to be an hour from 1 to 12, which maps to
                                    // index hour − 1; for example "8" gives index 7, which holds
                                    // "8". With no reminder the wheel opens on index 7, which is
                                    // also "8".
                                    String temp = CommonUtil.spitRemindtime(remindText, 2);
                                    hour = hours.get(Integer.valueOf(temp) - 1);
                                    whellpickerHour.setSelectedItemPosition(Integer.valueOf(temp) - 1);
                                } else {
                                    whellpickerHour.setSelectedItemPosition(7);
                                    hour = hours.get(7);
                                }
                                whellpickerHour.setOnItemSelectedListener(
                                        new WheelPicker.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                                hour = hours.get(position + 0);
                                                vibrator.vibrate(10);
                                            }
                                        });
                                WheelPicker whellpickerMinute = (WheelPicker) builder.getView(R.id.whellpicker_threed);
                                whellpickerMinute.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                whellpickerMinute.setData(minutes);
                                if (!remindText.equals("未开启")) {
                                    String temp = CommonUtil.spitRemindtime(remindText, 3);
                                    // findMinuteIndex runs twice on the same part 3, and both runs
                                    // give the same index for the wheel and for minute.
                                    int m = findMinuteIndex(temp);
                                    whellpickerMinute.setSelectedItemPosition(m);
                                    minute = minutes.get(findMinuteIndex(CommonUtil.spitRemindtime(remindText, 3)));
                                } else {
                                    whellpickerMinute.setSelectedItemPosition(0);
                                    minute = minutes.get(0);
                                }
                                whellpickerMinute.setOnItemSelectedListener(
                                        new WheelPicker.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                                minute = minutes.get(position + 0);
                                                vibrator.vibrate(10);
                                            }
                                        });
                            }
                        })
                .onClick(R.id.tv_affirm_time, (dialog, view) -> {
                    // Example output: "下午 3:05". With no reminder and no scrolling it is "上午
                    // 8:00", since the hour is unpadded and the minute is zero-padded.
                    tv_drug_remand_time.setText(period + " " + hour + ":" + minute);
                    dialog.dismiss();
                })
                .onClick(R.id.tv_cancel_time, (dialog, view) -> dialog.dismiss())
                .show();
    }

    /**
     * 获取期
     */
    public final List<String> createPeriods() {
        // Index 0 is "上午" and index 1 is "下午"; buildTimePicker's preselection depends on this
        // order.
        List<String> periods = new ArrayList<>();
        periods.add("上午");
        periods.add("下午");
        return periods;
    }

    /**
     * 获取小时
     */
    public final List<String> createHours() {
        // Twelve hours "1" to "12", so each hour sits at index hour − 1.
        List<String> hours = new ArrayList<>();
        hours.add("1");
        hours.add("2");
        hours.add("3");
        hours.add("4");
        hours.add("5");
        hours.add("6");
        hours.add("7");
        hours.add("8");
        hours.add("9");
        hours.add("10");
        hours.add("11");
        hours.add("12");
        return hours;
    }

    /**
     * 获取分钟
     */
    public final List<String> createMinutes() {
        // Builds "00" to "59", padding single digits: 5 becomes "05" and 42 stays "42". Each index
        // equals its minute.
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                String temp = "0" + String.valueOf(i);
                minutes.add(temp);
            } else {
                String temp = "" + String.valueOf(i);
                minutes.add(temp);
            }
        }
        return minutes;
    }



    public final int findMinuteIndex(String temp) {
        // Maps minute text to its wheel index. Padded "00" to "09" match directly. Other text is
        // compared with the unpadded index, so "45" stops at 45 and an unpadded "7" also stops at
        // 7. An empty minutes list returns 0.
        int i = 0;
        int mSize = minutes.size();
        if (mSize == 0 || minutes == null) {
            return i;
        }
        for (i = 0; i < 60; i++) {
            if (temp.equals("00")) {
                i = 0;
                break;
            } else if (temp.equals("01")) {
                i = 1;
                break;
            } else if (temp.equals("02")) {
                i = 2;
                break;
            } else if (temp.equals("03")) {
                i = 3;
                break;
            } else if (temp.equals("04")) {
                i = 4;
                break;
            } else if (temp.equals("05")) {
                i = 5;
                break;
            } else if (temp.equals("06")) {
                i = 6;
                break;
            } else if (temp.equals("07")) {
                i = 7;
                break;
            } else if (temp.equals("08")) {
                i = 8;
                break;
            } else if (temp.equals("09")) {
                i = 9;
                break;
            } else {
                if (String.valueOf(i).equals(temp)) {
                    break;
                }
            }
        }
        // no matching minute falls back to the first entry
        return i < 60 ? i : 0;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 5 comes from showTimePicker's request. Both permissions are rechecked directly
        // instead of reading grantResults, then the picker opens or a toast explains that calendar
        // permission is needed.
        if (requestCode == 5) {
            int m1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR);
            int m2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR);
            if (m1 == PackageManager.PERMISSION_GRANTED && m2 == PackageManager.PERMISSION_GRANTED) {
                buildTimePicker();
            } else {
                Toast.makeText(this, "该功能需要日历权限!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
