/*
 * Shows a history list of either heart-rate or eyesight results, chosen once by the type string
 * passed in. The constructor loads heart-rate records when type is "heartRate" and eyesight
 * records for any other value. onBindViewHolder and the click handler branch on the same string.
 * Each row shows the result value and the formatted creation time. Tapping a row opens the
 * matching result activity with that record's create_date.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.eyesight.EyesightResultActivity;
import com.raldator.pocketmedical.eyesight.util.EyesightUtil;
import com.raldator.pocketmedical.heartRate.HeartRateResultActivity;
import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Objects;

public class HistoryAdapter extends RecyclerView.Adapter {

    public BaseActivity activity;
    /**
     * Compared with "heartRate" at every branch; a null type makes the constructor throw
     * NullPointerException.
     */
    public String type;
    public RealmResults<DataDB> records;

    public HistoryAdapter(BaseActivity activity, Realm database, String type) {
        this.activity = activity;
        this.type = type;
        if (type.equals("heartRate")) {
            records = DataDB.getAllHeartRateData(database);
        } else {
            records = DataDB.getAllEyesightData(database);
        }

    }

    @Override
    public int getItemCount() {
        // There is no header row here, so positions map straight to record indexes.
        return records.size();
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;

        // Every type-specific view is hidden first because holders are recycled. The branch below
        // then shows only what its type needs.
        historyViewHolder.heartRateTitle.setVisibility(View.INVISIBLE);
        historyViewHolder.heartRateUnit.setVisibility(View.INVISIBLE);
        historyViewHolder.eyesightTitle.setVisibility(View.INVISIBLE);
        // The arrow is hidden on the last row only when there is more than one row. With 3
        // records, position 2 hides it, while a single record keeps it visible.
        if (position == records.size() - 1 && records.size() != 1) {
            historyViewHolder.arrowImage.setVisibility(View.GONE);
        } else {
            historyViewHolder.arrowImage.setVisibility(View.VISIBLE);
        }
        if (type.equals("heartRate")) {
            historyViewHolder.heartRateTitle.setVisibility(View.VISIBLE);
            historyViewHolder.heartRateUnit.setVisibility(View.VISIBLE);
            historyViewHolder.heartRateTitle.setText("" + Objects.requireNonNull(records.get(position)).getScore());
            // Shows the date and time, then a slash and the state text. getHeartRateState returns
            // a string resource id, resolved through the activity's resources.
            historyViewHolder.dateText.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Objects.requireNonNull(records.get(position)).getCreate_date())
                    + "/" + activity.getResources().getString(DataDB.getHeartRateState(Objects.requireNonNull(records.get(position)))));
        } else {
            historyViewHolder.eyesightTitle.setVisibility(View.VISIBLE);
            // Eyesight rows show the value converted by EyesightUtil.returnNumber and a date with
            // no state suffix.
            historyViewHolder.eyesightTitle.setText(EyesightUtil.returnNumber(Objects.requireNonNull(records.get(position)).getEyesightResult()));
            historyViewHolder.dateText.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Objects.requireNonNull(records.get(position)).getCreate_date()));

        }
        // The lambda captures position and reads records.get(position) only when tapped.
        historyViewHolder.itemView.setOnClickListener(view -> {
            if (BaseActivity.isDoubleClick()) {
                return;
            }
            // The empty Intent is always replaced by one of the two branches below.
            Intent intent = new Intent();
            if (type.equals("heartRate")) {
                intent = new Intent(activity, HeartRateResultActivity.class);
            } else {
                intent = new Intent(activity, EyesightResultActivity.class);
            }
            // Only create_date is passed, the same extra key DrugRecordAdapter uses for drug
            // records.
            intent.putExtra("create_date", Objects.requireNonNull(records.get(position)).getCreate_date());
            activity.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both types; the visibility toggles in onBindViewHolder adapt it per
        // row.
        return new HistoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_history_list, parent, false));
    }

    /**
     * @use 适配器视图
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView heartRateTitle;
        public TextView heartRateUnit;
        public TextView eyesightTitle;
        public TextView dateText;
        public ImageView arrowImage;

        /**
         * View references are looked up once here and reused on every bind.
         */
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            heartRateTitle = itemView.findViewById(R.id.tv_heartrate_title);
            heartRateUnit = itemView.findViewById(R.id.tv_heartrate_unit);
            eyesightTitle = itemView.findViewById(R.id.tv_eyesight_title);
            dateText = itemView.findViewById(R.id.tv_date);
            arrowImage = itemView.findViewById(R.id.iv_hor);
        }
    }
}
