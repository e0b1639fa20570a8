/*
 * Drives the report screen's four fixed cards at positions 0 to 3: heart rate, color blindness,
 * eyesight and blood pressure. Each bind first sets the card's background, default title and icon
 * and clears the heading. Then, if DataDB.isHave(database, position) reports saved data, it
 * overwrites the texts from the latest record, or for blood pressure from a count over recent
 * records. The Realm instance is kept and queried on every bind. Tapping the card's bottom area
 * opens the matching history or result screen; the heart-rate and eyesight cards share
 * HistoryListActivity through a type extra that HistoryAdapter reads.
 */
package app.report.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.pocketmedical.HistoryListActivity;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.BloodHistoryActivity;
import com.raldator.pocketmedical.blood.util.BloodUtil;
import com.raldator.pocketmedical.colorBlind.ColorBlindResultActivity;
import com.raldator.pocketmedical.eyesight.util.EyesightUtil;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.pocketmedical.util.ShadowRelativeLayout;
import com.mpj.ut4h.xwh8.R;

import io.realm.RealmResults;
import io.realm.Realm;

import java.text.SimpleDateFormat;

public class ReportMainAdapter extends RecyclerView.Adapter {

    public BaseActivity activity;
    /**
     * Held for the adapter's lifetime and queried on every bind, so it has to stay open while the
     * list is shown.
     */
    public Realm database;

    public ReportMainAdapter(BaseActivity activity, Realm database) {
        this.activity = activity;
        this.database = database;
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
        // There is no default case; getItemCount keeps positions inside 0 to 3.
        switch (position) {
            case 0:
                reportViewHolder.heartRateCard.setVisibility(View.VISIBLE);
                // Defaults are reapplied on every bind because all four positions share one view
                // type, and a recycled holder may still carry another card's texts.
                reportViewHolder.backgroundLayout.setBackground(activity.getDrawable(R.drawable.background_home_banner_heartrate));
                reportViewHolder.titleText.setText(activity.getResources().getString(R.string.home_banner_heartRate_title));
                reportViewHolder.iconImage.setImageResource(R.mipmap.home_banner_heartrate_icon);
                reportViewHolder.headingText.setText("");
                // The second argument to isHave matches the card position, which is 0 for heart
                // rate here.
                if (DataDB.isHave(database, 0)) {
                    DataDB dataDB = DataDB.getLastHeartRateData(database);
                    reportViewHolder.titleText.setText("" + dataDB.getScore());
                    reportViewHolder.headingText.setText(R.string.heart_rate_unit);
                    // The description is the record time as yyyy年MM月dd日 HH:mm, a line break, then
                    // the heart-rate state string.
                    reportViewHolder.descText.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(dataDB.getCreate_date()) + "\n" + activity.getResources().getString(DataDB.getHeartRateState(dataDB)));
                }
                break;
            case 1:
                reportViewHolder.colorBlindCard.setVisibility(View.VISIBLE);
                reportViewHolder.backgroundLayout.setBackground(activity.getDrawable(R.drawable.background_home_banner_colorblind));
                reportViewHolder.titleText.setText(activity.getResources().getString(R.string.home_banner_colorblind_title));
                reportViewHolder.iconImage.setImageResource(R.mipmap.home_banner_colorblind_icon);
                reportViewHolder.headingText.setText("");
                if (DataDB.isHave(database, 1)) {
                    DataDB dataDB = DataDB.getColorBlindData(database);
                    String colorBlindResult = dataDB.getColorBlindResult();
                    // An exact "正常" is shown as is. A result containing "色盲" or "色弱" has that word
                    // removed from the title and shown as the heading, so "红绿色盲" gives title "红绿"
                    // and heading "色盲". Any other value leaves the default title set above.
                    if (colorBlindResult.equals("正常")) {
                        reportViewHolder.titleText.setText(colorBlindResult);
                    } else if (colorBlindResult.contains("色盲")) {
                        reportViewHolder.titleText.setText(dataDB.getColorBlindResult().replace("色盲", ""));
                        reportViewHolder.headingText.setText("色盲");
                    } else if (colorBlindResult.contains("色弱")) {
                        reportViewHolder.titleText.setText(dataDB.getColorBlindResult().replace("色弱", ""));
                        reportViewHolder.headingText.setText("色弱");
                    }
                    reportViewHolder.descText.setText(activity.getResources().getString(R.string.report_main_color_blind_desc,12));
                }
                break;
            case 2:
                reportViewHolder.eyesightCard.setVisibility(View.VISIBLE);
                reportViewHolder.backgroundLayout.setBackground(activity.getDrawable(R.drawable.background_home_banner_eyesight));
                reportViewHolder.titleText.setText(activity.getResources().getString(R.string.home_banner_eyesight_title));
                reportViewHolder.iconImage.setImageResource(R.mipmap.home_banner_eyesight_icon);
                reportViewHolder.headingText.setText("");
                if (DataDB.isHave(database, 2)) {
                    DataDB dataDB = DataDB.getLastEyesightData(database);
                    // The text shown comes from EyesightUtil.returnNumber, not from the raw stored
                    // result.
                    String eyesightfResult = EyesightUtil.returnNumber(dataDB.getEyesightResult());
                    // Text containing "正常" is shown whole. Anything else has "近视" moved into the
                    // heading, so a value like "X近视" shows title X and heading 近视.
                    if (eyesightfResult.contains("正常")) {
                        reportViewHolder.titleText.setText(eyesightfResult);
                    } else {
                        reportViewHolder.titleText.setText(eyesightfResult.replace("近视", ""));
                        reportViewHolder.headingText.setText("近视");
                    }
                    // Only the test time is shown; unlike heart rate, no state text is appended.
                    reportViewHolder.descText.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format( dataDB.getCreate_date()));
                }
                break;
            case 3:
                reportViewHolder.bloodCard.setVisibility(View.VISIBLE);
                reportViewHolder.backgroundLayout.setBackground(activity.getDrawable(R.drawable.background_home_banner_blood));
                reportViewHolder.titleText.setText(activity.getResources().getString(R.string.home_banner_blood_title));
                reportViewHolder.iconImage.setImageResource(R.mipmap.home_banner_blood_icon);
                reportViewHolder.headingText.setText("");
                // weekNum counts records walked, bloodColorNum counts abnormal readings, and num
                // counts all readings taken into account. week is the record limit from
                // BloodUtil.chooseWeek().
                int weekNum = 0;
                int bloodColorNum = 0;
                int num = 0;
                int week = 0;
                if (DataDB.isHave(database, 3)) {
                    RealmResults<DataDB> dataDB = DataDB.getAllBloodData(database);
                    if (dataDB.size() != 0 && null != dataDB) {
                        // Walks records in the order DataDB.getAllBloodData returns them, and
                        // stops after the first week of them.
                        for (DataDB recodBlooBean : dataDB) {
                            // Re-read on every pass; only this value decides how many records are
                            // counted.
                            week = BloodUtil.chooseWeek();
                            //血压记录
                            //早上高低压
                            if (0 != recodBlooBean.getMorningDiastolicPressure() && 0 != recodBlooBean.getMorningSystolicPressure()) {
                                // In each slot, a reading is normal only with systolic 90 to 129
                                // and diastolic 60 to 84; every other value reaches one of the
                                // three branches that add to bloodColorNum. For example, 135/80
                                // passes the < 140/< 90 and >= 90/>= 60 checks, then 135 > 129
                                // marks it abnormal.
                                if (recodBlooBean.getMorningSystolicPressure() < 140 && recodBlooBean.getMorningDiastolicPressure() < 90) {
                                    if (recodBlooBean.getMorningSystolicPressure() >= 90 && recodBlooBean.getMorningDiastolicPressure() >= 60) {
                                        //偏高：收缩压130及以上或舒张压85及以上
                                        if (recodBlooBean.getMorningSystolicPressure() > 129 || recodBlooBean.getMorningDiastolicPressure() > 84) {
                                            if (weekNum >= 0 && weekNum < week) {
                                                bloodColorNum++;
                                            }
                                        }
                                    } else {
                                        //其他：低血压：收缩压90以下舒张压60以下
                                        if (weekNum >= 0 && weekNum < week) {
                                            bloodColorNum++;
                                        }
                                    }
                                } else {
                                    //其他：高血压收缩压140及以上舒张压90及以上
                                    if (weekNum >= 0 && weekNum < week) {
                                        bloodColorNum++;
                                    }
                                }
                                // Counted as a reading whatever its class, as long as this record
                                // is within the first week records.
                                if (weekNum >= 0 && weekNum < week) {
                                    num++;
                                }
                            }
                            //中午高压低压
                            if (0 != recodBlooBean.getNoonSystolicPressure() && 0 != recodBlooBean.getNoonDiastolicPressure()) {
                                // Noon readings use the same bounds as morning.
                                if (recodBlooBean.getNoonSystolicPressure() < 140 && recodBlooBean.getNoonDiastolicPressure() < 90) {
                                    if (recodBlooBean.getNoonSystolicPressure() >= 90 && recodBlooBean.getNoonDiastolicPressure() >= 60) {
                                        //偏高：收缩压130及以上或舒张压85及以上
                                        if (recodBlooBean.getNoonSystolicPressure() > 129 || recodBlooBean.getNoonDiastolicPressure() > 84) {
                                            if (weekNum >= 0 && weekNum < week) {
                                                bloodColorNum++;
                                            }
                                        }
                                    } else {
                                        //其他：低血压：收缩压90以下舒张压60以下
                                        if (weekNum >= 0 && weekNum < week) {
                                            bloodColorNum++;
                                        }
                                    }
                                } else {
                                    //其他：高血压收缩压140及以上舒张压90及以上
                                    if (weekNum >= 0 && weekNum < week) {
                                        bloodColorNum++;
                                    }
                                }
                                if (weekNum >= 0 && weekNum < week) {
                                    num++;
                                }
                            }
                            //晚上高低压
                            if (0 != recodBlooBean.getNightSystolicPressure() && 0 != recodBlooBean.getNightDiastolicPressure()) {
                                // Night uses <= on the outer bounds. A value of 140 or 90 then
                                // fails the 129/84 check and is still counted abnormal, so the
                                // result matches the other slots.
                                if (recodBlooBean.getNightSystolicPressure() <= 140 && recodBlooBean.getNightDiastolicPressure() <= 90) {
                                    if (recodBlooBean.getNightSystolicPressure() >= 90 && recodBlooBean.getNightDiastolicPressure() >= 60) {
                                        //偏高：收缩压130及以上或舒张压85及以上
                                        if (recodBlooBean.getNightSystolicPressure() > 129 || recodBlooBean.getNightDiastolicPressure() > 84) {
                                            if (weekNum >= 0 && weekNum < week) {
                                                bloodColorNum++;
                                            }
                                        }
                                    } else {
                                        //其他：低血压：收缩压90以下舒张压60以下
                                        if (weekNum >= 0 && weekNum < week) {
                                            bloodColorNum++;
                                        }
                                    }
                                } else {
                                    //其他：高血压收缩压140以上舒张压90以上
                                    if (weekNum >= 0 && weekNum < week) {
                                        bloodColorNum++;
                                    }
                                }
                                if (weekNum >= 0 && weekNum < week) {
                                    num++;
                                }
                            }
                            // weekNum advances once per record, and the break stops the loop at
                            // week records. If week is 0 or less, weekNum < week never holds,
                            // nothing is counted, and the loop runs over every record.
                            weekNum++;
                            if (weekNum == week) {
                                break;
                            }
                        }
                        // With no counted readings, only the description changes and the title
                        // keeps its default string.
                        if (num == 0) {
                            reportViewHolder.descText.setText("本周暂无记录");
                        }else if(bloodColorNum==0) {
                            // The title shows the abnormal count and the description the total. A
                            // morning 135/80 and a noon 120/80 in one counted record give title 1
                            // and description 本周共测试2次.
                            reportViewHolder.titleText.setText("" + bloodColorNum);
                            reportViewHolder.headingText.setText("次血压异常");
                            reportViewHolder.descText.setText("本周共测试" + num + "次");
                        }else {
                            reportViewHolder.titleText.setText("" + bloodColorNum);
                            reportViewHolder.headingText.setText("次血压异常");
                            reportViewHolder.descText.setText("本周共测试" + num + "次");
                        }
                    }
                }
                break;
        }
        // The listener captures position and picks the target screen by card.
        reportViewHolder.bottomLayout.setOnClickListener(view -> {
            if (BaseActivity.isDoubleClick()) {
                return;
            }
            switch (position) {
                case 0:
                    Intent heartRateIntent = new Intent(activity, HistoryListActivity.class);
                    // HistoryAdapter loads heart-rate records for exactly "heartRate" and eyesight
                    // records for any other type, such as "eyesight" below.
                    heartRateIntent.putExtra("type", "heartRate");
                    activity.startActivity(heartRateIntent);
                    break;
                case 1:
                    Intent colorBlindIntent = new Intent(activity, ColorBlindResultActivity.class);
                    // The color-blind and blood screens get isReport true, while the history list
                    // gets a type instead.
                    colorBlindIntent.putExtra("isReport", true);
                    activity.startActivity(colorBlindIntent);
                    break;

                case 2:
                    Intent intent = new Intent(activity, HistoryListActivity.class);
                    intent.putExtra("type", "eyesight");
                    activity.startActivity(intent);
                    break;

                case 3:
                    Intent bloodIntent = new Intent(activity, BloodHistoryActivity.class);
                    bloodIntent.putExtra("isReport", true);
                    activity.startActivity(bloodIntent);
                    break;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single layout holds all four cards; the bind makes the one for its position visible.
        return new ReportViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_report_main, parent, false));
    }

    @Override
    public int getItemCount() {
        // Fixed at four cards, matching the cases handled in onBindViewHolder and in the click
        // listener.
        return 4;
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {

        public ShadowRelativeLayout heartRateCard;
        public ShadowRelativeLayout colorBlindCard;
        public ShadowRelativeLayout eyesightCard;
        public ShadowRelativeLayout bloodCard;
        public ConstraintLayout bottomLayout;
        public ConstraintLayout backgroundLayout;
        public TextView titleText;
        public TextView headingText;
        public TextView descText;
        public ImageView iconImage;

        /**
         * View references are looked up once and shared by whichever card the holder is bound to.
         */
        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            heartRateCard = itemView.findViewById(R.id.sl_heartRate);
            colorBlindCard = itemView.findViewById(R.id.sl_colorBlind);
            eyesightCard = itemView.findViewById(R.id.sl_eyesight);
            bloodCard = itemView.findViewById(R.id.sl_blood);
            bottomLayout = itemView.findViewById(R.id.cl_bottom);
            backgroundLayout = itemView.findViewById(R.id.cl_backgroud);
            titleText = itemView.findViewById(R.id.tv_title);
            headingText = itemView.findViewById(R.id.tv_headings);
            descText = itemView.findViewById(R.id.tv_desc);
            iconImage = itemView.findViewById(R.id.iv_icon);
        }
    }
}
