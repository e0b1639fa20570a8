/*
 * Binds blood-pressure history to a RecyclerView: position 0 is a profile header built from stored
 * preferences, and each later position p shows the Realm record at index p - 1. Records with a
 * zero systolic value for a slot are treated as having no reading for that morning, noon or night
 * slot. The row at position 1 also carries a swipeable chart entry. That entry is unlocked either
 * when app.isEnabled(4) returns true or when the stored "isBloodAdPro" flag is set, and a reward
 * video ad is the way to set that flag. The adapter-wide fields swiped, adState, adTimer and
 * rewardPending carry state between the bind code, the swipe listener, the click handlers and the
 * ad callbacks.
 */
package app.blood.history;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.BloodTrendActivity;
import com.raldator.pocketmedical.blood.util.BloodUtil;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.pocketmedical.util.DialogUtil;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.swipe.SwipeLayout;
import com.mpj.pocketmedical.R;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Suppresses the lint warning about building displayed text by concatenation, as in the "备注："
 * remark labels and the "" + date string.
 */
@SuppressLint("SetTextI18n")
public class BloodHistoryAdapter extends RecyclerView.Adapter<BloodHistoryAdapter.RecordViewHolder> {
    /**
     * Must be a BaseActivity: the click handlers and showRewardAd cast it to BaseActivity and
     * Activity, so any other Context fails with a ClassCastException once those paths run.
     */
    public Context context;
    /**
     * Open state of the chart swipe, shared by the whole adapter rather than kept per row. It is
     * set by the swipe listener and toggled by the chart click handler.
     */
    public boolean swiped;
    /**
     * Reloaded on every getItemCount call, so bind code reads the result set from the most recent
     * count. Index i holds the record shown at position i + 1.
     */
    public RealmResults<DataDB> records;
    public Realm database;
    /**
     * Two-state flag used by the ad timeout. 0 means the next timeout only asks the user to retry.
     * 1 means the next timeout grants the unlock. Showing an ad or granting the unlock resets it
     * to 0.
     */
    public int adState = 0;
    /**
     * Timeout started by each showRewardAd call. It is cancelled when the ad is actually shown, so
     * onFinish runs only if no ad appeared within four seconds.
     */
    public CountDownTimer adTimer;
    /**
     * True once the current ad has been shown. The close callback uses it to decide whether
     * closing the ad grants the unlock.
     */
    public boolean rewardPending;

    /**
     * Stores the Realm handle that every getItemCount call queries. No records are loaded until
     * the RecyclerView first asks for the count.
     */
    public BloodHistoryAdapter(Context context, Realm database) {
        this.context = context;
        this.database = database;
    }

    @Override
    public int getItemCount() {
        // The query runs on every count request, so records always reflects the database at the
        // last layout pass.
        records = DataDB.getAllBloodData(database);
        // The extra 1 is the header row. With 3 stored records the list has 4 positions: header at
        // 0 and records 0..2 at positions 1..3. With no records only the header remains.
        return records.size() + 1;
    }

    /**
     * The constructor looks up no views. onBindViewHolder fills the fields on each bind, so they
     * are valid only after a bind. A header holder only ever gets the five profile fields, and
     * every record field stays null.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public TextView tvNickname;
        public TextView tvAge;
        public TextView tvWeight;
        public TextView tvHeight;
        public LinearLayout llToday;
        public LinearLayout llData;
        public TextView tvDate;
        public ImageView ivMorSysOvertop;
        public ImageView ivMorSysToolow;
        public ImageView ivMorDisOvertop;
        public ImageView ivMorDisToolow;
        public ImageView ivMorHeartOvertop;
        public ImageView ivMorHeartToolow;
        public ImageView ivNoonSysOvertop;
        public ImageView ivNoonSysToolow;
        public ImageView ivNoonDisOvertop;
        public ImageView ivNoonDisToolow;
        public ImageView ivNoonHeartOvertop;
        public ImageView ivNoonHeartToolow;
        public ImageView ivNightSysOvertop;
        public ImageView ivNightSysToolow;
        public ImageView ivNightDisOvertop;
        public ImageView ivNightDisToolow;
        public ImageView ivNightHeartOvertop;
        public ImageView ivNightHeartToolow;
        public ImageView ivMorFlag;
        public ImageView ivNoonFlag;
        public ImageView ivNightFlag;
        public LinearLayout bloodItemMain;
        public TextView tvMorSys;
        public TextView tvMorDis;
        public TextView tvHeartRateMor;
        public TextView tvNoonSys;
        public TextView tvNoonDis;
        public TextView tvHeartRateNoon;
        public TextView tvNightSys;
        public TextView tvNightDis;
        public TextView tvHeartRateNight;
        public TextView tvRemarkMorning;
        public TextView tvRemarkNoon;
        public TextView tvRemarkNight;
        public ImageView ivBloodVip;
        public ImageView ivChartAd;
        public ImageView ivChartPro;
        public SwipeLayout swipeChart;
        /**
         * Only wraps the inflated view. All child lookups are deferred to onBindViewHolder.
         */
        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns the position, so viewType 0 is exactly the header position.
        // Every other value, such as 1, 2 or 3, inflates the record layout.
        if (viewType == 0) {
            View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_blood_header, parent, false);
            return new RecordViewHolder(header);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blood_history_record, parent, false);
            return new RecordViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        // Views are looked up again on every bind rather than cached once. Because the view type
        // equals the position, a holder is only ever rebound at its own position.
        if (position == 0) {
            holder.ivAvatar = holder.itemView.findViewById(R.id.iv_avatar);
            holder.tvNickname = holder.itemView.findViewById(R.id.tv_nickname);
            holder.tvAge = holder.itemView.findViewById(R.id.tv_age);
            holder.tvWeight = holder.itemView.findViewById(R.id.tv_weight);
            holder.tvHeight = holder.itemView.findViewById(R.id.tv_height);
            // Fills the header from preferences and the avatar bitmap. It reads no Realm data, so
            // it works even when records is empty.
            bindHeader(context, holder.ivAvatar, holder.tvNickname, holder.tvAge, holder.tvWeight, holder.tvHeight);
        } else {
            // Record rows need every view looked up here before any branch below, because both the
            // position 1 branch and the later-row branch write into these fields.
            holder.ivBloodVip = holder.itemView.findViewById(R.id.iv_blood_vip);
            holder.bloodItemMain = holder.itemView.findViewById(R.id.blood_item_main);
            holder.tvMorSys = holder.itemView.findViewById(R.id.tv_recyclerView_mnr_sys);
            holder.tvMorDis = holder.itemView.findViewById(R.id.tv_recyclerView_mnr_dis);
            holder.tvHeartRateMor = holder.itemView.findViewById(R.id.tv_heart_rate_mor);
            holder.tvNoonSys = holder.itemView.findViewById(R.id.tv_recyclerView_noo_sys);
            holder.tvNoonDis = holder.itemView.findViewById(R.id.tv_recyclerView_noo_dis);
            holder.tvHeartRateNoon = holder.itemView.findViewById(R.id.tv_heart_rate_noo);
            holder.tvNightSys = holder.itemView.findViewById(R.id.tv_recyclerView_nig_sys);
            holder.tvNightDis = holder.itemView.findViewById(R.id.tv_recyclerView_nig_dis);
            holder.tvHeartRateNight = holder.itemView.findViewById(R.id.tv_heart_rate_nig);
            holder.tvRemarkMorning = holder.itemView.findViewById(R.id.tv_item_remark_morning);
            holder.tvRemarkNoon = holder.itemView.findViewById(R.id.tv_item_remark_noon);
            holder.tvRemarkNight = holder.itemView.findViewById(R.id.tv_item_remark_night);
            holder.ivMorSysOvertop = holder.itemView.findViewById(R.id.iv_mor_sys_overtop);
            holder.ivMorSysToolow = holder.itemView.findViewById(R.id.iv_mor_sys_toolow);
            holder.ivMorDisOvertop = holder.itemView.findViewById(R.id.iv_mor_dis_overtop);
            holder.ivMorDisToolow = holder.itemView.findViewById(R.id.iv_mor_dis_toolow);
            holder.ivMorHeartOvertop = holder.itemView.findViewById(R.id.iv_mor_heart_overtop);
            holder.ivMorHeartToolow = holder.itemView.findViewById(R.id.iv_mor_heart_toolow);
            holder.ivNoonSysOvertop = holder.itemView.findViewById(R.id.iv_noo_sys_overtop);
            holder.ivNoonSysToolow = holder.itemView.findViewById(R.id.iv_noo_sys_toolow);
            holder.ivNoonDisOvertop = holder.itemView.findViewById(R.id.iv_noo_dis_overtop);
            holder.ivNoonDisToolow = holder.itemView.findViewById(R.id.iv_noo_dis_toolow);
            holder.ivNoonHeartOvertop = holder.itemView.findViewById(R.id.iv_noo_heart_overtop);
            holder.ivNoonHeartToolow = holder.itemView.findViewById(R.id.iv_noo_heart_toolow);
            holder.ivNightSysOvertop = holder.itemView.findViewById(R.id.iv_nig_sys_overtop);
            holder.ivNightSysToolow = holder.itemView.findViewById(R.id.iv_nig_sys_toolow);
            holder.ivNightDisOvertop = holder.itemView.findViewById(R.id.iv_nig_dis_overtop);
            holder.ivNightDisToolow = holder.itemView.findViewById(R.id.iv_nig_dis_toolow);
            holder.ivNightHeartOvertop = holder.itemView.findViewById(R.id.iv_nig_heart_overtop);
            holder.ivNightHeartToolow = holder.itemView.findViewById(R.id.iv_nig_heart_toolow);
            holder.ivMorFlag = holder.itemView.findViewById(R.id.iv_mor_flag);
            holder.ivNoonFlag = holder.itemView.findViewById(R.id.iv_noo_flag);
            holder.ivNightFlag = holder.itemView.findViewById(R.id.iv_nig_flag);
            holder.llToday = holder.itemView.findViewById(R.id.llt_today);
            holder.llData = holder.itemView.findViewById(R.id.llt_data);
            holder.tvDate = holder.itemView.findViewById(R.id.tv_date);
            holder.swipeChart = holder.itemView.findViewById(R.id.swipeChart);
            holder.ivChartAd = holder.itemView.findViewById(R.id.ivChartAd);
            holder.ivChartPro = holder.itemView.findViewById(R.id.ivChartPro);

            // 第1条item（今日记录），带图表入口
            if (position == 1) {
                // Only position 1 makes the chart swipe visible here. Later rows leave its
                // visibility as the layout defines it.
                holder.swipeChart.setVisibility(View.VISIBLE);
                // Unlocked state: the chart panel is closed and both unlock buttons are hidden, so
                // a click on swipeChart goes straight to the trend screen. In the locked state the
                // swipe listener is attached instead.
                if (app.isEnabled(4) || PreferenceUtil.getBoolean("isBloodAdPro", false)) {
                    holder.swipeChart.close();
                    holder.ivChartAd.setVisibility(View.GONE);
                    holder.ivChartPro.setVisibility(View.GONE);
                } else {
                    // Attached on each bind of position 1 while locked. The listener forces the
                    // panel fully open as soon as a drag starts and keeps the shared swiped flag
                    // in step.
                    setupSwipeListener(holder.swipeChart, holder.ivBloodVip);
                }

                // A day counts as empty only if all three systolic values are 0. For example,
                // morning 0, noon 128 and night 0 still shows the card, with morning and night as
                // "/".
                if (records.get(position - 1).getMorningSystolicPressure() == 0 && records.get(position - 1).getNoonSystolicPressure() == 0 && records.get(position - 1).getNightSystolicPressure() == 0) {
                    // 早、中、晚均无记录时隐藏卡片
                    if (records.size() == 1) {
                        // The VIP icon is hidden only when this empty record is the sole record.
                        // With more records the icon keeps its previous visibility and only the
                        // card body is hidden.
                        holder.ivBloodVip.setVisibility(View.GONE);
                    }
                    holder.bloodItemMain.setVisibility(View.GONE);
                } else {
                    holder.bloodItemMain.setVisibility(View.VISIBLE);
                    holder.ivBloodVip.setVisibility(View.VISIBLE);
                    // 分别显示早、中、晚的血压与心率
                    if (records.get(position - 1).getMorningSystolicPressure() == 0) {
                        // A zero morning systolic value means no morning reading. Diastolic, heart
                        // rate and remark are then replaced by placeholders and never read, even
                        // if they hold values.
                        holder.tvMorSys.setText("/");
                        holder.tvMorDis.setText("/");
                        holder.tvHeartRateMor.setText("/");
                        holder.tvRemarkMorning.setText("备注：无");
                    } else {
                        // Each BloodUtil call receives the value as a string together with its
                        // text view and its over-high and too-low icons. Its result is applied
                        // straight to those views rather than returned.
                        BloodUtil.bloodPressureStandardSystolic(context, String.valueOf(records.get(position - 1).getMorningSystolicPressure()), holder.tvMorSys, holder.ivMorSysOvertop, holder.ivMorSysToolow);
                        BloodUtil.bloodPressureStandardDiastolic(context, String.valueOf(records.get(position - 1).getMorningDiastolicPressure()), holder.tvMorDis, holder.ivMorDisOvertop, holder.ivMorDisToolow);
                        BloodUtil.setHeartRateTextSize(context, String.valueOf(records.get(position - 1).getMorningHeartRate()), holder.tvHeartRateMor, holder.ivMorHeartOvertop, holder.ivMorHeartToolow);
                        // Sets the slot's overall result flag from the systolic and diastolic pair
                        // together, separate from the per-value icons set above.
                        BloodUtil.setResultRecyclerView(context, records.get(position - 1).getMorningSystolicPressure(), records.get(position - 1).getMorningDiastolicPressure(), holder.ivMorFlag);
                        // The stored remark "无" is shown as the fixed "备注：无" label, and any other
                        // remark is appended after "备注：". A null remark here would throw, since
                        // equals is called on it.
                        if (records.get(position - 1).getMorningRemark().equals("无")) {
                            holder.tvRemarkMorning.setText("备注：无");
                        } else {
                            holder.tvRemarkMorning.setText("备注：" + records.get(position - 1).getMorningRemark());
                        }
                    }

                    if (records.get(position - 1).getNoonSystolicPressure() == 0) {
                        holder.tvNoonSys.setText("/");
                        holder.tvNoonDis.setText("/");
                        holder.tvHeartRateNoon.setText("/");
                        holder.tvRemarkNoon.setText("备注：无");
                    } else {
                        BloodUtil.bloodPressureStandardSystolic(context, String.valueOf(records.get(position - 1).getNoonSystolicPressure()), holder.tvNoonSys, holder.ivNoonSysOvertop, holder.ivNoonSysToolow);
                        BloodUtil.bloodPressureStandardDiastolic(context, String.valueOf(records.get(position - 1).getNoonDiastolicPressure()), holder.tvNoonDis, holder.ivNoonDisOvertop, holder.ivNoonDisToolow);
                        BloodUtil.setHeartRateTextSize(context, String.valueOf(records.get(position - 1).getNoonHeartRate()), holder.tvHeartRateNoon, holder.ivNoonHeartOvertop, holder.ivNoonHeartToolow);
                        BloodUtil.setResultRecyclerView(context, records.get(position - 1).getNoonSystolicPressure(), records.get(position - 1).getNoonDiastolicPressure(), holder.ivNoonFlag);
                        if (records.get(position - 1).getNoonRemark().equals("无")) {
                            holder.tvRemarkNoon.setText("备注：无");
                        } else {
                            holder.tvRemarkNoon.setText("备注：" + records.get(position - 1).getNoonRemark());
                        }
                    }

                    if (records.get(position - 1).getNightSystolicPressure() == 0) {
                        holder.tvNightSys.setText("/");
                        holder.tvNightDis.setText("/");
                        holder.tvHeartRateNight.setText("/");
                        holder.tvRemarkNight.setText("备注：无");
                    } else {
                        BloodUtil.bloodPressureStandardSystolic(context, String.valueOf(records.get(position - 1).getNightSystolicPressure()), holder.tvNightSys, holder.ivNightSysOvertop, holder.ivNightSysToolow);
                        BloodUtil.bloodPressureStandardDiastolic(context, String.valueOf(records.get(position - 1).getNightDiastolicPressure()), holder.tvNightDis, holder.ivNightDisOvertop, holder.ivNightDisToolow);
                        BloodUtil.setHeartRateTextSize(context, String.valueOf(records.get(position - 1).getNightHeartRate()), holder.tvHeartRateNight, holder.ivNightHeartOvertop, holder.ivNightHeartToolow);
                        BloodUtil.setResultRecyclerView(context, records.get(position - 1).getNightSystolicPressure(), records.get(position - 1).getNightDiastolicPressure(), holder.ivNightFlag);
                        if (records.get(position - 1).getNightRemark().equals("无")) {
                            holder.tvRemarkNight.setText("备注：无");
                        } else {
                            holder.tvRemarkNight.setText("备注：" + records.get(position - 1).getNightRemark());
                        }
                    }
                }
            } else {
                // Older rows swap the today section for the dated data section. The date comes
                // from the record's stored time, formatted by CommonUtil.changeDate.
                holder.llToday.setVisibility(View.GONE);
                holder.llData.setVisibility(View.VISIBLE);
                // The "" + prefix turns whatever changeDate returns into a String for setText.
                holder.tvDate.setText("" + CommonUtil.changeDate(records.get(position - 1).getTime()));

                // Same all-three-zero rule as position 1, except that the VIP icon is left
                // untouched here.
                if (records.get(position - 1).getMorningSystolicPressure() == 0 && records.get(position - 1).getNoonSystolicPressure() == 0 && records.get(position - 1).getNightSystolicPressure() == 0) {
                    holder.bloodItemMain.setVisibility(View.GONE);
                } else {
                    holder.bloodItemMain.setVisibility(View.VISIBLE);
                    // 分别显示早、中、晚的血压与心率
                    if (records.get(position - 1).getMorningSystolicPressure() == 0) {
                        // Same per-slot placeholder rule as position 1: a zero systolic value
                        // replaces the whole morning slot with "/" and "备注：无".
                        holder.tvMorSys.setText("/");
                        holder.tvMorDis.setText("/");
                        holder.tvHeartRateMor.setText("/");
                        holder.tvRemarkMorning.setText("备注：无");
                    } else {
                        BloodUtil.bloodPressureStandardSystolic(context, String.valueOf(records.get(position - 1).getMorningSystolicPressure()), holder.tvMorSys, holder.ivMorSysOvertop, holder.ivMorSysToolow);
                        BloodUtil.bloodPressureStandardDiastolic(context, String.valueOf(records.get(position - 1).getMorningDiastolicPressure()), holder.tvMorDis, holder.ivMorDisOvertop, holder.ivMorDisToolow);
                        BloodUtil.setHeartRateTextSize(context, String.valueOf(records.get(position - 1).getMorningHeartRate()), holder.tvHeartRateMor, holder.ivMorHeartOvertop, holder.ivMorHeartToolow);
                        BloodUtil.setResultRecyclerView(context, records.get(position - 1).getMorningSystolicPressure(), records.get(position - 1).getMorningDiastolicPressure(), holder.ivMorFlag);
                        if (records.get(position - 1).getMorningRemark().equals("无")) {
                            holder.tvRemarkMorning.setText("备注：无");
                        } else {
                            holder.tvRemarkMorning.setText("备注：" + records.get(position - 1).getMorningRemark());
                        }
                    }

                    if (records.get(position - 1).getNoonSystolicPressure() == 0) {
                        holder.tvNoonSys.setText("/");
                        holder.tvNoonDis.setText("/");
                        holder.tvHeartRateNoon.setText("/");
                        holder.tvRemarkNoon.setText("备注：无");
                    } else {
                        BloodUtil.bloodPressureStandardSystolic(context, String.valueOf(records.get(position - 1).getNoonSystolicPressure()), holder.tvNoonSys, holder.ivNoonSysOvertop, holder.ivNoonSysToolow);
                        BloodUtil.bloodPressureStandardDiastolic(context, String.valueOf(records.get(position - 1).getNoonDiastolicPressure()), holder.tvNoonDis, holder.ivNoonDisOvertop, holder.ivNoonDisToolow);
                        BloodUtil.setHeartRateTextSize(context, String.valueOf(records.get(position - 1).getNoonHeartRate()), holder.tvHeartRateNoon, holder.ivNoonHeartOvertop, holder.ivNoonHeartToolow);
                        BloodUtil.setResultRecyclerView(context, records.get(position - 1).getNoonSystolicPressure(), records.get(position - 1).getNoonDiastolicPressure(), holder.ivNoonFlag);
                        if (records.get(position - 1).getNoonRemark().equals("无")) {
                            holder.tvRemarkNoon.setText("备注：无");
                        } else {
                            holder.tvRemarkNoon.setText("备注：" + records.get(position - 1).getNoonRemark());
                        }
                    }

                    if (records.get(position - 1).getNightSystolicPressure() == 0) {
                        holder.tvNightSys.setText("/");
                        holder.tvNightDis.setText("/");
                        holder.tvHeartRateNight.setText("/");
                        holder.tvRemarkNight.setText("备注：无");
                    } else {
                        BloodUtil.bloodPressureStandardSystolic(context, String.valueOf(records.get(position - 1).getNightSystolicPressure()), holder.tvNightSys, holder.ivNightSysOvertop, holder.ivNightSysToolow);
                        BloodUtil.bloodPressureStandardDiastolic(context, String.valueOf(records.get(position - 1).getNightDiastolicPressure()), holder.tvNightDis, holder.ivNightDisOvertop, holder.ivNightDisToolow);
                        BloodUtil.setHeartRateTextSize(context, String.valueOf(records.get(position - 1).getNightHeartRate()), holder.tvHeartRateNight, holder.ivNightHeartOvertop, holder.ivNightHeartToolow);
                        BloodUtil.setResultRecyclerView(context, records.get(position - 1).getNightSystolicPressure(), records.get(position - 1).getNightDiastolicPressure(), holder.ivNightFlag);
                        if (records.get(position - 1).getNightRemark().equals("无")) {
                            holder.tvRemarkNight.setText("备注：无");
                        } else {
                            holder.tvRemarkNight.setText("备注：" + records.get(position - 1).getNightRemark());
                        }
                    }
                }
            }

            // These click handlers are set for every record row. The unlock buttons and the swipe
            // panel they act on only become visible at position 1.
            holder.ivChartAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps are dropped, so one tap cannot start two ad requests and
                    // two timers.
                    if (BaseActivity.isDoubleClick()) {
                        return;
                    }

                    // 检查网络是否可用
                    if (!isNetworkAvailable(context)) {
                        // The reward ad is not requested without a connection. The user gets a
                        // toast and the chart stays locked.
                        ToastUtils.showShort("网络未连接，请连接网络！");
                        return;
                    }

                    // Passes the views that the ad callbacks update on success: the swipe panel to
                    // close, the VIP icon to change, and both buttons to hide.
                    showRewardAd(holder.swipeChart, holder.ivBloodVip, holder.ivChartAd, holder.ivChartPro);

                }
            });

            // 付费版
            holder.ivChartPro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BaseActivity.isDoubleClick()) {
                        return;
                    }

                    // Opens the paid-version dialog instead of an ad, again through a cast that
                    // requires context to be a BaseActivity.
                    DialogUtil.showPro((BaseActivity) context);
                }
            });

            // A single tap on the panel either opens the trend screen or toggles the locked panel,
            // depending on the unlock check at the moment of the click.
            holder.swipeChart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BaseActivity.isDoubleClick()) {
                        return;
                    }
                    // The same two unlock conditions as the bind code, re-checked at click time. A
                    // reward earned after this row was bound therefore takes effect without a
                    // rebind.
                    if (app.isEnabled(4) || PreferenceUtil.getBoolean("isBloodAdPro", false)) {
                        // 跳转血压图表页面
                        context.startActivity(new Intent(context, BloodTrendActivity.class));
                    } else {
                        // Swiping is enabled before the animated open or close so the panel can
                        // move.
                        setSwipeEnabled(holder.swipeChart);
                        // Toggles on the adapter-wide flag. If the swipe listener has already set
                        // swiped to true through a drag, this tap closes the panel.
                        if (swiped) {
                            swiped = false;
                            holder.swipeChart.close(true);
                        } else {
                            swiped = true;
                            holder.swipeChart.open(true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns true only when the framework reports an active network that is available. A null
     * context or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        // Guards getSystemService against a null context and reports offline in that case.
        if (context == null) return false;
        ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Having an active network object is not enough on its own; isAvailable must also report
        // true.
        if (activeNetworkInfo != null) return activeNetworkInfo.isAvailable();
        return false;
    }

    /**
     * 展示激励广告
     */
    public final void showRewardAd(SwipeLayout swipeLayout, ImageView ivBloodVip, ImageView ivChartAd, ImageView ivChartPro) {
        ((BaseActivity) context).showLoading();
        // The countdown bounds the wait for an ad to four seconds, with ticks every second that
        // only log the seconds left. It runs alongside the ad request started below, and
        // onShowRewardVideo cancels it if the ad appears in time.
        adTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                // Logs the remaining time in whole seconds, as integer division truncates, so 2999
                // ms logs 2. The tick has no effect on the unlock.
                Log.e("1910", "l: " + l / 1000);
            }

            @Override
            public void onFinish() {
                ((BaseActivity) context).dismissLoading();
                // If the ad never appears on two timed-out attempts in a row, the second timeout
                // grants the unlock. It does the same work as a closed ad: persist the flag, lock
                // the right swipe, close the panel, switch the icon, hide the buttons and open the
                // trend screen.
                if (adState == 1) {
                    adState = 0;
                    PreferenceUtil.put("isBloodAdPro", true);
                    swipeLayout.setRightSwipeEnabled(false);
                    swipeLayout.close(true);
                    ivBloodVip.setImageResource(R.mipmap.iv_blood_is_vip);
                    ivChartAd.setVisibility(View.GONE);
                    ivChartPro.setVisibility(View.GONE);
                    // 跳转血压图表页面
                    context.startActivity(new Intent(context, BloodTrendActivity.class));
                } else {
                    // On the first timeout the user is asked to try again and adState is armed to
                    // 1, so the next timeout takes the unlock branch above.
                    ToastUtils.showShort(context.getString(R.string.try_again));
                    adState = 1;
                }
            }
        };
        adTimer.start();

        // Reset before each request so that a close callback belonging to this request grants the
        // unlock only after onShowRewardVideo has run.
        rewardPending = false;
        // Requests the reward video on the activity behind context. The ad server and the "adJson"
        // parameters come from BFYConfig, with "" as the default for the parameters.
        BFYAdMethod.showRewardVideoAd((Activity) context, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onCloseRewardVideo(boolean b) {
                // Unlocking is tied to the ad having been shown and then closed. The persisted
                // "isBloodAdPro" flag makes later binds and clicks treat the chart as unlocked.
                if (rewardPending) {
                    adState = 0;
                    ((BaseActivity) context).dismissLoading();
                    PreferenceUtil.put("isBloodAdPro", true);
                    swipeLayout.setRightSwipeEnabled(false);
                    swipeLayout.close(true);
                    ivBloodVip.setImageResource(R.mipmap.iv_blood_is_vip);
                    ivChartAd.setVisibility(View.GONE);
                    ivChartPro.setVisibility(View.GONE);
                    // 跳转血压图表页面
                    context.startActivity(new Intent(context, BloodTrendActivity.class));
                }
            }

            @Override
            public void onShowRewardVideo(boolean b) {
                // Marks the ad as shown, clears the loading state and cancels the timeout, so
                // onFinish cannot also run. It also resets adState, so a later timeout starts from
                // a retry prompt again.
                rewardPending = true;
                ((BaseActivity) context).dismissLoading();
                // The null check covers a callback arriving when no timer has been created.
                if (adTimer != null) adTimer.cancel();
                adState = 0;
            }

            // Left empty: the unlock does not depend on this reward callback, only on show
            // followed by close.
            @Override
            public void onGetReward(boolean b, int i, String s, int i1, String s1) {
            }

            // Left empty: an error does not stop the timer, so the timeout path above still
            // decides the outcome.
            @Override
            public void onErrorRewardVideo(boolean b, String s, int i, boolean b1) {
            }
        });
    }

    /**
     * Makes any started drag finish as a full open and records the open state in the shared swiped
     * flag, which the chart click handler reads to decide between open and close.
     */
    public final void setupSwipeListener(SwipeLayout swipeLayout, ImageView ivBloodVip) {
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                // Swiping is enabled and the panel is opened with animation as soon as opening
                // begins, so a partial drag does not leave the panel halfway.
                setSwipeEnabled(swipeLayout);
                swipeLayout.open(true);
                swiped = true;
            }
            @Override
            public void onOpen(SwipeLayout layout) {
            }
            @Override
            public void onStartClose(SwipeLayout layout) {
            }
            @Override
            public void onClose(SwipeLayout layout) {
                // Only the chart panel's close clears the shared flag, matched by its view id.
                if(layout.getId() == R.id.swipeChart) {
                    swiped = false;
                }
            }
            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
            }
            @Override
            public void onUpdate(SwipeLayout layout, int dx, int dy) {
            }
        });
    }

    /**
     * Enables swiping in every direction, including right swipes that the unlock paths turn off.
     */
    public final void setSwipeEnabled(SwipeLayout swipeLayout) {
        swipeLayout.setSwipeEnabled(true);
    }

    /**
     * Builds the header only from preferences and the app.avatarBitmap field. Missing values fall
     * back to defaults rather than leaving views blank.
     */
    public void bindHeader(Context context, ImageView ivAvatar, TextView tvNickname, TextView tvAge, TextView tvWeight, TextView tvHeight) {
        // 获取本地存储的昵称
        String nickname = PreferenceUtil.getString("nickname", "");
        // 如果没有昵称，使用默认值
        if (nickname.isEmpty()) nickname = PreferenceUtil.getString("sex", "男") + "士";
        // 获取本地存储的头像
        String avatarPath = PreferenceUtil.getString("avatar", "");
        // 如果没有头像，使用默认值
        if (avatarPath.isEmpty()) {
            // With no stored avatar path, the default image follows the stored sex: "男", which is
            // also the default, gives the boy image and any other value gives the girl image. The
            // nickname fallback likewise appends "士" to the sex, so "男" becomes "男士".
            ivAvatar.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), PreferenceUtil.getString("sex", "男").equals("男") ? R.mipmap.home_header_avatar_boy : R.mipmap.home_header_avatar_girl));
        } else {
            // A non-empty path is not loaded here. The already decoded app.avatarBitmap is shown,
            // so that field must be set by whoever stored the path.
            ivAvatar.setImageBitmap(app.avatarBitmap);
        }
        // 获取本地存储的年龄
        String age = "" + PreferenceUtil.getInt("age", 0);
        // The stored int is compared as text, so only exactly 0, the default for a missing key,
        // becomes "--". For example 35 shows "35" and 0 shows "--". Weight and height follow the
        // same rule.
        if (age.equals("0")) age = "--";
        // 获取本地存储的体重
        String weight = "" + PreferenceUtil.getInt("weight", 0);
        if (weight.equals("0")) weight = "--";
        // 获取本地存储的身高
        String height = "" + PreferenceUtil.getInt("height", 0);
        if (height.equals("0")) height = "--";

        tvNickname.setText(nickname);
        tvAge.setText(age);
        tvWeight.setText(weight);
        tvHeight.setText(height);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type. That is what lets onCreateViewHolder choose the
        // header layout for 0 and the record layout otherwise, but it also means the RecyclerView
        // pool only reuses a holder at the same position.
        return position; // 使用position作为viewType，确保第0项能匹配到头部布局
    }
}
