/*
 * Builds a horizontally scrolling 24-hour strip from one inflated layout: a temperature curve, a
 * row of hour labels and a row of wind labels. initView divides the screen width into sixteen
 * columns and sizes the chart and the wind row to 48 of them, so each hour spans two columns.
 * setData then fills the hour adapter, replaces the curve's 24 temperatures and rebuilds the wind
 * row. The hour view holders read the shared columnWidth field, while setData sizes wind labels
 * with its own columnWidth argument.
 */
package com.raldator.weather.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.weather.core.bean.WeatherModel;
import com.raldator.weather.ui.view.CustomTextView;
import com.raldator.weather.ui.view.LineChartViewHour;

import app.res.color.LayoutIds;
import app.res.color.ColorIds;
import app.res.color.ViewIds;
import app.res.color.WeatherUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomLineChart extends LinearLayout {

    public LineChartViewHour chartView;
    public RecyclerView listView;
    public HourAdapter adapter;
    /**
     * Pixel width of one column, a sixteenth of the screen width; stays 0 until initView runs, and
     * HourViewHolder reads it to size each hour cell.
     */
    public int columnWidth = 0;
    /**
     * Copied to the chart only inside initView, which the constructors call before any setter can
     * run; later calls to setSelectBg change only this field.
     */
    public boolean selectBg;
    public LinearLayout addTextLayout;

    public boolean getSelectBg() {
        return selectBg;
    }

    public void setSelectBg(boolean select) {
        this.selectBg = select;
    }

    public CustomLineChart(Context context) {
        super(context);
        initView(context);
    }

    public CustomLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * Kept for inflating hour cells in the adapter and for creating the wind labels in setData.
     */
    public Context context;

    public final void initView(Context context) {
        this.context = context;
        // The cast requires an Activity context; inflating this view with any other context throws
        // ClassCastException.
        Activity activity = (Activity) context;
        // Inflates with this as the root, so the returned view is this layout and the lookups
        // below search its children.
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_custom_chart, this);
        chartView = view.findViewById(ViewIds.lv_chart);

        listView = view.findViewById(ViewIds.rv_list);
        addTextLayout = view.findViewById(ViewIds.ll_add_text);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chartView.getLayoutParams();
        layoutParams.height = WeatherUtil.dpToPx(110f);
        // 获取屏幕宽度
        int width = wm.getDefaultDisplay().getWidth();
        // Integer division drops the remainder: a 1080 px screen gives 67 px columns, so the chart
        // becomes 67 * 48 = 3216 px, two columns for each of 24 hours.
        columnWidth = (width / 16);
        layoutParams.width = columnWidth * 48;
        chartView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParamsAddLayout = (LinearLayout.LayoutParams) addTextLayout.getLayoutParams();
        // The wind row gets the same width as the chart so its labels line up under the curve.
        layoutParamsAddLayout.width = columnWidth * 48;
        addTextLayout.setLayoutParams(layoutParamsAddLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        listView.setLayoutManager(linearLayoutManager);
        adapter = new HourAdapter();
        listView.setAdapter(adapter);

        // Passes the current flag to the chart; during construction this is still the default
        // false.
        chartView.setSelectBg(selectBg);

        // Placeholder series of 24 values so the chart has data to draw before setData is called.
        int[] temperatures = new int[]{1, 2, 1, 2, 3, 1, 1, 2, 1, 2, 3, 1, 1, 2, 1, 2, 3, 1, 1, 2, 1, 2, 3, 1};
        chartView.setTempDay(temperatures);
    }

    /**
     * Shows the first 24 hours of the model: hour labels, the temperature curve, and one wind label
     * for each run of hours with the same wind level, two columns wide per hour.
     */
    public void setData(WeatherModel model, boolean isNight, int columnWidth) {
        // The model must hold at least 24 hourly entries; fewer make the loops below throw
        // IndexOutOfBoundsException.
        List<WeatherModel.HourlyForecastBean> hours = model.getHourly_forecast();
        // The adapter keeps a reference to the model's list rather than a copy.
        adapter.items = hours;
        adapter.notifyDataSetChanged();
        int[] temperatures = new int[24];
        for (int i = 0; i < 24; i++) {
            // Integer.parseInt throws NumberFormatException if a temperature string is not a whole
            // number.
            temperatures[i] = Integer.parseInt(hours.get(i).getTemperature());
        }
        chartView.setTempDay(temperatures);
        // Old wind labels are cleared first, otherwise each call would append another full row.
        addTextLayout.removeAllViews();
        int start = 0;
        // Groups consecutive hours with equal wind level. Levels 3,3,4,... close the first run at
        // i = 2, giving a label "3" that is 2 * (2 - 0) = 4 columns wide, and start moves to 2; i
        // == 24 closes the last run without reading hours.get(24).
        for (int i = 1; i <= 24; i++) {
            if (i == 24 || !hours.get(i).getWind_level().equals(hours.get(start).getWind_level())) {
                ChartLabel label = new ChartLabel(hours.get(start).getWind_level(), 2 * (i - start));
                // The child count before adding is the label's index, so only the first label gets
                // position 0, which CustomTextView draws in its highlight colour.
                addTextLayout.addView(new CustomTextView(context, label, columnWidth, addTextLayout.getChildCount()));
                start = i;
            }
        }
    }

    /**
     * Feeds the hour label row; its cells share columnWidth with the outer view so two cells cover
     * one hour of the chart.
     */
    public class HourAdapter extends RecyclerView.Adapter<HourAdapter.HourViewHolder> {

        public List<WeatherModel.HourlyForecastBean> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            // Reports exactly 24 rows once any items are set, so a list shorter than 24 would
            // throw when those rows are bound.
            if (items.size() == 0) {
                return 0;
            } else {
                return 24;
            }
        }

        @NonNull
        @Override
        public HourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with no parent, so the item root gets no layout params from the
            // RecyclerView's XML side; only the inner container is resized.
            return new HourViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_custom_layout, null));
        }

        @Override
        public void onBindViewHolder(@NonNull HourViewHolder holder, int position) {
            WeatherModel.HourlyForecastBean item = items.get(position);
            holder.timeText.setText(item.getHour() + "时");

            // Position 1 is relabelled "现在" in the ColorIds.color_ffffff_100 colour; every other
            // cell keeps its hour plus "时" and uses color_ffffff_50.
            if (position == 1) {
                holder.timeText.setTextColor(getResources().getColor(ColorIds.color_ffffff_100));
                holder.timeText.setText("现在");
            } else {
                holder.timeText.setTextColor(getResources().getColor(ColorIds.color_ffffff_50));
            }
        }

        public class HourViewHolder extends RecyclerView.ViewHolder {
            public TextView timeText;
            public LinearLayout container;

            public HourViewHolder(View view) {
                super(view);
                container = view.findViewById(ViewIds.ll_layout);
                timeText = view.findViewById(ViewIds.tv_date);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Two columns per hour matches the chart's 48 columns spread over 24 hours.
                layoutParams.width = columnWidth * 2;
                container.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * A wind label's text and its width in columns, not pixels; CustomTextView multiplies width by
     * the column width.
     */
    public class ChartLabel {
        public String text;
        public int width; // 宽度系数

        public ChartLabel(String text, int width) {
            this.text = text;
            this.width = width;
        }
    }
}
