/*
 * Lists saved drug reminders in a RecyclerView, with a fixed add row at position 0 followed by one
 * row per DataDB record from DataDB.getAllDrugData. Rows are shifted by one against the query
 * results, so every record lookup uses position - 1. Each view type equals its position, so the
 * add layout is inflated only for position 0 and the record layout for every other row. Tapping
 * either kind of row stores false under "from_setting" and opens DrugAddActivity. Record rows also
 * pass that record's fields as extras.
 */
package app.report.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.pocketmedical.DrugAddActivity;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Objects;

public class DrugRecordAdapter extends RecyclerView.Adapter {

    public BaseActivity activity;
    /**
     * Query results are fetched once in the constructor, and the row count, every bind and every
     * click read from them.
     */
    public RealmResults<DataDB> drugs;

    /**
     * The Realm instance is used only to run the query here; the adapter keeps the results, not
     * the database.
     */
    public DrugRecordAdapter(BaseActivity activity, Realm database) {
        this.activity = activity;
        drugs = DataDB.getAllDrugData(database);
    }

    @Override
    public int getItemCount() {
        // The extra row is the add entry, so empty results still give one row. With 3 drugs there
        // are 4 rows, and position 2 shows drugs.get(1).
        return drugs.size() + 1;
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Views are looked up on each bind rather than in the holder constructor, because one
        // holder class serves two layouts with different view ids.
        DrugRecordViewHolder drugRecordViewHolder = (DrugRecordViewHolder) holder;
        if (0 == position) {
            drugRecordViewHolder.addRemindLayout = drugRecordViewHolder.itemView.findViewById(R.id.rtl_add_remind);
            drugRecordViewHolder.addRemindLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // BaseActivity.isDoubleClick() returning true cancels the click before any navigation.
                    if (BaseActivity.isDoubleClick()) {
                        return;
                    }
                    // The add path passes no extras, unlike the record rows below.
                    PreferenceUtil.put("from_setting", false);
                    Intent intent = new Intent(activity, DrugAddActivity.class);
                    activity.startActivity(intent);
                }
            });
        } else {
            drugRecordViewHolder.oralMedicineText = drugRecordViewHolder.itemView.findViewById(R.id.tv_oral_medicine);
            drugRecordViewHolder.usageText = drugRecordViewHolder.itemView.findViewById(R.id.tv_usage);
            drugRecordViewHolder.medicineNameText = drugRecordViewHolder.itemView.findViewById(R.id.tv_medicine_name);
            drugRecordViewHolder.remindTimeText = drugRecordViewHolder.itemView.findViewById(R.id.tv_remind_time);
            drugRecordViewHolder.drugLayout = drugRecordViewHolder.itemView.findViewById(R.id.rtl_drug);
            // Leaves the texts unset when the results are null or empty. The "" + prefix turns
            // each getter value into text, so a null shows as "null".
            if (null != drugs && 0 != drugs.size()) {
                //用药提醒
                drugRecordViewHolder.oralMedicineText.setText("" + drugs.get(position - 1).getMedicineKind());
                drugRecordViewHolder.usageText.setText("" + drugs.get(position - 1).getMedicineUsage());
                drugRecordViewHolder.medicineNameText.setText("" + drugs.get(position - 1).getMedicineName());
                drugRecordViewHolder.remindTimeText.setText("" + drugs.get(position - 1).getRaminfTime());
            }
            // The listener captures position, and drugs.get(position - 1) is evaluated at tap
            // time, so it reads whatever record sits at that index when clicked.
            drugRecordViewHolder.drugLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BaseActivity.isDoubleClick()) {
                        return;
                    }
                    PreferenceUtil.put("from_setting", false);
                    Intent intent = new Intent(activity, DrugAddActivity.class);
                    intent.putExtra("oralMedicine", drugs.get(position - 1).getMedicineKind());
                    intent.putExtra("usage", drugs.get(position - 1).getMedicineUsage());
                    intent.putExtra("medicineName", drugs.get(position - 1).getMedicineName());
                    intent.putExtra("tv_remind_time", drugs.get(position - 1).getRaminfTime());
                    // create_date is sent besides the four display fields. requireNonNull throws
                    // NullPointerException if get returns null for that index.
                    intent.putExtra("create_date", Objects.requireNonNull(drugs.get(position - 1)).getCreate_date());
                    activity.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the position (see getItemViewType), so only position 0 gets the add layout.
        if (viewType == 0) {
            return new DrugRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_durg_add, parent, false));
        } else {
            return new DrugRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drug_record, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position. This keeps the layout chosen in onCreateViewHolder
        // matching the row being bound.
        return position;
    }

    /**
     * @use 适配器视图
     */
    public class DrugRecordViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout addRemindLayout;
        public RelativeLayout drugLayout;
        public TextView oralMedicineText;
        public TextView usageText;
        public TextView medicineNameText;
        public TextView remindTimeText;

        /**
         * The fields stay null until onBindViewHolder assigns the ones that belong to this
         * holder's layout.
         */
        public DrugRecordViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
