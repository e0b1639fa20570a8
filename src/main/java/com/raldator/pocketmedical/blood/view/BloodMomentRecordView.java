/*
 * Shows one measurement period (morning, noon or night) of the blood-pressure home screen as one
 * of two cards: an empty card with a record button, or a data card filled from the latest stored
 * record. Callers pick the card and the period through showPeriodData, which hides one
 * RelativeLayout, shows the other and then fills it. The record button, edit icon, single-value
 * sections and note each collect the text views involved into viewList. Each then hands that list
 * and a period number to DialogUtil.setEditView, so the dialog can work on those same views. The
 * period number comes from the visible period label through BloodUtil.getMoent, so the labels
 * written by the show methods drive the dialog.
 */
package com.raldator.pocketmedical.blood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.util.BloodUtil;
import com.raldator.pocketmedical.blood.util.DialogUtil;
import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

import io.realm.Realm;

import java.util.ArrayList;

public class BloodMomentRecordView extends LinearLayout {

    public TextView momentDefaultText;
    public TextView timeDefaultText;
    public TextView recordButton;
    public TextView momentDataText;
    public TextView sysNumberText;
    public TextView diaNumberText;
    public TextView heartNumberText;
    public TextView noteText;
    public TextView timeDataText;

    public ImageView bgMomentDefaultImage;
    public ImageView bgMomentDataImage;
    public ImageView editIcon;
    public ImageView sysUpIcon;
    public ImageView sysDownIcon;
    public ImageView diaUpIcon;
    public ImageView diaDownIcon;
    public ImageView pulUpIcon;
    public ImageView pulDownIcon;

    public RelativeLayout defaultLayout;
    public RelativeLayout dataLayout;
    public RelativeLayout sysLayout;
    public RelativeLayout diaLayout;
    public RelativeLayout pulLayout;

    /**
     * Scratch list shared by all click handlers. Each handler fills it, passes it to
     * DialogUtil.setEditView and then replaces it with a fresh list. As a result, the list the
     * dialog received is never appended to by a later tap, and views from one tap never carry over
     * into the next.
     */
    public ArrayList<TextView> viewList;

    public BloodMomentRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflation has to come before the findViewById lookups below, since every child view is
        // found inside the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_blood_home_record, this);

        momentDefaultText = findViewById(R.id.tv_blood_moment_default);
        timeDefaultText = findViewById(R.id.tv_blood_time_default);
        recordButton = findViewById(R.id.tv_blood_record_button);
        momentDataText = findViewById(R.id.tv_blood_moment_data);
        sysNumberText = findViewById(R.id.tv_blood_sys_number);
        diaNumberText = findViewById(R.id.tv_blood_dia_number);
        heartNumberText = findViewById(R.id.tv_blood_heart_number);
        noteText = findViewById(R.id.tv_blood_note);
        timeDataText = findViewById(R.id.tv_blood_time_data);
        bgMomentDefaultImage = findViewById(R.id.iv_bg_moment_default);
        bgMomentDataImage = findViewById(R.id.iv_bg_moment_data);
        editIcon = findViewById(R.id.iv_edit);
        sysUpIcon = findViewById(R.id.iv_sys_blood_up);
        sysDownIcon = findViewById(R.id.iv_sys_blood_down);
        diaUpIcon = findViewById(R.id.iv_dia_blood_up);
        diaDownIcon = findViewById(R.id.iv_dia_blood_down);
        pulUpIcon = findViewById(R.id.iv_pul_blood_up);
        pulDownIcon = findViewById(R.id.iv_pul_blood_down);
        defaultLayout = findViewById(R.id.rtl_blood_default);
        dataLayout = findViewById(R.id.rtl_blood_data);
        sysLayout = findViewById(R.id.rtl_sys_data);
        diaLayout = findViewById(R.id.rtl_dia_data);
        pulLayout = findViewById(R.id.rtl_pul_data);

        viewList = new ArrayList<>();

        // The view must be created with a BaseActivity context, because every dialog call needs
        // it. Any other context type throws ClassCastException here, during construction.
        BaseActivity activity = (BaseActivity) context;

        // The edit icon on the data card offers all four fields and passes true as the second
        // argument. It reads the period from momentDataText.
        editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewList.add(sysNumberText);
                viewList.add(diaNumberText);
                viewList.add(heartNumberText);
                viewList.add(noteText);
                // The period is read back from the data card's period text (set by showDataPeriod).
                int moent = BloodUtil.getMoent(context, momentDataText.getText().toString());
                DialogUtil.setEditView(activity, true, false, 0, false, viewList, moent);
                viewList = new ArrayList<>();
            }
        });

        // The record button sits on the empty card, so it reads the period from momentDefaultText,
        // the label that showDefaultPeriod fills. It passes the same four views as the edit icon
        // but with false as the second argument.
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewList.add(sysNumberText);
                viewList.add(diaNumberText);
                viewList.add(heartNumberText);
                viewList.add(noteText);
                int moent = BloodUtil.getMoent(context, momentDefaultText.getText().toString());
                DialogUtil.setEditView(activity, false, false, 0, false, viewList, moent);
                viewList = new ArrayList<>();
            }
        });

        // Each value section passes only its own number view plus the note, with true as the third
        // argument. The fourth argument selects the value: 0 for systolic here, 1 for diastolic
        // and 2 for pulse below.
        sysLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewList.add(sysNumberText);
                viewList.add(noteText);
                int moent = BloodUtil.getMoent(context, momentDataText.getText().toString());
                DialogUtil.setEditView(activity, true, true, 0, false, viewList, moent);
                viewList = new ArrayList<>();
            }
        });

        diaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewList.add(diaNumberText);
                viewList.add(noteText);
                int moent = BloodUtil.getMoent(context, momentDataText.getText().toString());
                DialogUtil.setEditView(activity, true, true, 1, false, viewList, moent);
                viewList = new ArrayList<>();
            }
        });

        pulLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewList.add(heartNumberText);
                viewList.add(noteText);
                int moent = BloodUtil.getMoent(context, momentDataText.getText().toString());
                DialogUtil.setEditView(activity, true, true, 2, false, viewList, moent);
                viewList = new ArrayList<>();
            }
        });

        // Tapping the note repeats the systolic section's setup (index 0, systolic view plus
        // note). The only difference is true as the fifth argument.
        noteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewList.add(sysNumberText);
                viewList.add(noteText);
                int moent = BloodUtil.getMoent(context, momentDataText.getText().toString());
                DialogUtil.setEditView(activity, true, true, 0, true, viewList, moent);
                viewList = new ArrayList<>();
            }
        });

    }

    /**
     * Each of these three helpers styles the empty card for one period: icon, card background,
     * period label, time hint and the record button's text colour. They touch only default-card
     * views, so the data card keeps whatever it last showed.
     */
    private void setMorningUINotDate(Context context) {
        bgMomentDefaultImage.setImageResource(R.mipmap.icon_blood_morning);
        defaultLayout.setBackground(context.getDrawable(R.mipmap.bg_blood_hoem_item_morning));
        momentDefaultText.setText(context.getString(R.string.morning_blood));
        timeDefaultText.setText(context.getString(R.string.morning_time));
        recordButton.setTextColor(context.getResources().getColor(R.color.color_7a81fc_100));
    }

    private void setNoonUINotDate(Context context) {
        bgMomentDefaultImage.setImageResource(R.mipmap.icon_blood_noon);
        defaultLayout.setBackground(context.getDrawable(R.mipmap.bg_blood_home_item_noon));
        momentDefaultText.setText(context.getString(R.string.noon_blood));
        timeDefaultText.setText(context.getString(R.string.noon_time));
        recordButton.setTextColor(context.getResources().getColor(R.color.color_ff4000_100));
    }

    private void setNightUINotDate(Context context) {
        bgMomentDefaultImage.setImageResource(R.mipmap.icon_blood_night);
        defaultLayout.setBackground(context.getDrawable(R.mipmap.bg_blood_home_item_night));
        momentDefaultText.setText(context.getString(R.string.night_blood));
        timeDefaultText.setText(context.getString(R.string.night_time));
        recordButton.setTextColor(context.getResources().getColor(R.color.color_235ad8_100));
    }

    /**
     * isData picks the card and type is the period index (0 morning, 1 noon, 2 night). The Realm
     * instance is used only when isData is true.
     */
    public void showPeriodData(Context context, boolean isData, int type, Realm instance) {
        if (isData) {
            showDataPeriod(context, type, instance);
        } else {
            showDefaultPeriod(context, type);
        }
    }

    /**
     * Visibility is switched before the switch statement. A type outside 0 to 2 therefore still
     * shows the empty card but leaves its period styling as it was.
     */
    public final void showDefaultPeriod(Context context, int type) {

        defaultLayout.setVisibility(VISIBLE);
        dataLayout.setVisibility(GONE);

        switch (type) {
            case 0:
                setMorningUINotDate(context);
                break;
            case 1:
                setNoonUINotDate(context);
                break;
            case 2:
                setNightUINotDate(context);
                break;
        }
    }

    /**
     * Visibility is switched before the record is read. For a type outside 0 to 2, the data card
     * shows with its previous values, and the record is fetched but not used.
     */
    public final void showDataPeriod(Context context, int type, Realm instance) {
        defaultLayout.setVisibility(GONE);
        dataLayout.setVisibility(VISIBLE);

        // Only the most recent record is read, and each period picks its own getters on that one
        // object. For example, type 1 shows the noon systolic, diastolic, heart-rate and remark
        // fields of that same record.
        DataDB dataDB = DataDB.getLastBloodData(instance);
        switch (type) {
            case 0:
                showMorningData(context, dataDB);
                break;
            case 1:
                showNoonData(context, dataDB);
                break;
            case 2:
                showNightData(context, dataDB);
                break;
        }
    }

    /**
     * Each number is set as text first and then passed again as a string to BloodUtil, together
     * with its text view and its up and down arrow icons. The note gets a fixed label in front of
     * the remark. momentDataText is written last and is what the click handlers later read to
     * choose the dialog's period.
     */
    public final void showMorningData(Context context, DataDB dataDB) {
        sysNumberText.setText(dataDB.getMorningSystolicPressure() + "");
        diaNumberText.setText(dataDB.getMorningDiastolicPressure() + "");
        heartNumberText.setText(dataDB.getMorningHeartRate() + "");
        noteText.setText("备注：" + dataDB.getMorningRemark());

        BloodUtil.bloodPressureStandardSystolic(context, String.valueOf(dataDB.getMorningSystolicPressure()), sysNumberText, sysUpIcon, sysDownIcon);
        BloodUtil.bloodPressureStandardDiastolic(context, String.valueOf(dataDB.getMorningDiastolicPressure()), diaNumberText, diaUpIcon, diaDownIcon);
        BloodUtil.setHeartRateTextSize(context,String.valueOf(dataDB.getMorningHeartRate()),heartNumberText,pulUpIcon,pulDownIcon);

        bgMomentDataImage.setImageResource(R.mipmap.icon_blood_morning);
        dataLayout.setBackground(context.getDrawable(R.mipmap.bg_blood_hoem_item_morning));
        momentDataText.setText(context.getString(R.string.morning_blood));
        timeDataText.setText(context.getString(R.string.morning_time));
    }

    /**
     * Same steps as showMorningData, using the noon getters, noon icon, noon background and noon
     * labels.
     */
    public final void showNoonData(Context context, DataDB dataDB) {
        sysNumberText.setText(dataDB.getNoonSystolicPressure() + "");
        diaNumberText.setText(dataDB.getNoonDiastolicPressure() + "");
        heartNumberText.setText(dataDB.getNoonHeartRate() + "");
        noteText.setText("备注：" + dataDB.getNoonRemark());

        BloodUtil.bloodPressureStandardSystolic(context, String.valueOf(dataDB.getNoonSystolicPressure()), sysNumberText, sysUpIcon, sysDownIcon);
        BloodUtil.bloodPressureStandardDiastolic(context, String.valueOf(dataDB.getNoonDiastolicPressure()), diaNumberText, diaUpIcon, diaDownIcon);
        BloodUtil.setHeartRateTextSize(context,String.valueOf(dataDB.getNoonHeartRate()),heartNumberText,pulUpIcon,pulDownIcon);

        bgMomentDataImage.setImageResource(R.mipmap.icon_blood_noon);
        dataLayout.setBackground(context.getDrawable(R.mipmap.bg_blood_home_item_noon));
        momentDataText.setText(context.getString(R.string.noon_blood));
        timeDataText.setText(context.getString(R.string.noon_time));
    }

    /**
     * Same steps as showMorningData, using the night getters, night icon, night background and
     * night labels.
     */
    public final void showNightData(Context context, DataDB dataDB) {
        sysNumberText.setText(dataDB.getNightSystolicPressure() + "");
        diaNumberText.setText(dataDB.getNightDiastolicPressure() + "");
        heartNumberText.setText(dataDB.getNightHeartRate() + "");
        noteText.setText("备注：" + dataDB.getNightRemark());

        BloodUtil.bloodPressureStandardSystolic(context, String.valueOf(dataDB.getNightSystolicPressure()), sysNumberText, sysUpIcon, sysDownIcon);
        BloodUtil.bloodPressureStandardDiastolic(context, String.valueOf(dataDB.getNightDiastolicPressure()), diaNumberText, diaUpIcon, diaDownIcon);
        BloodUtil.setHeartRateTextSize(context,String.valueOf(dataDB.getNightHeartRate()),heartNumberText,pulUpIcon,pulDownIcon);

        bgMomentDataImage.setImageResource(R.mipmap.icon_blood_night);
        dataLayout.setBackground(context.getDrawable(R.mipmap.bg_blood_home_item_night));
        momentDataText.setText(context.getString(R.string.night_blood));
        timeDataText.setText(context.getString(R.string.night_time));
    }

}
