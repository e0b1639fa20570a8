/*
 * Day-by-day forecast view: a horizontal list of day cells above a chart with two temperature
 * lines. setData shares the model's day list with WeatherAdapter, sets the pixel width used for
 * every cell and fills sixteen day and night chart slots. Each cell shows a relative or weekday
 * label, day and night temperatures and icons, a month-day date and an air-quality band derived
 * from the AQI string. selectBg is read when cells are bound, and a tap on a bound cell is
 * forwarded to the OnItemClickListener if one is set.
 */
package com.raldator.weather.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldator.weather.core.bean.WeatherModel;

import app.res.color.ColorIds;
import app.res.color.DateHelper;
import app.res.color.DrawableIds;
import app.res.color.LayoutIds;
import app.res.color.ViewIds;
import app.res.color.WeatherIconHelper;

import java.util.ArrayList;
import java.util.List;

public class HalfAMonthWeather extends LinearLayout {


    /**
     * Takes two 16-slot series, one for day and one for night temperatures.
     */
    public LineChartViewDouble chartView;
    public RecyclerView listView;
    public WeatherAdapter adapter;
    /**
     * Read at bind time to pick text colours, so it must be set before setData or a refresh to
     * take effect.
     */
    public boolean selectBg;

    /**
     * May stay null; taps are then ignored.
     */
    public OnItemClickListener listener;


    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectBg(boolean select) {
        this.selectBg = select;
    }

    public HalfAMonthWeather(Context context) {
        super(context);
        initView(context);
    }

    public HalfAMonthWeather(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HalfAMonthWeather(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Kept for inflating day cells in the adapter.
     */
    public Context context;

    public final void initView(Context context) {

        this.context = context;
        // Inflated into this layout, so the lookups search its children.
        View view = LayoutInflater.from(context).inflate(LayoutIds.half_a_month_layout, this);
        chartView = view.findViewById(ViewIds.lcd_chart);

        listView = view.findViewById(ViewIds.rv_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        listView.setLayoutManager(linearLayoutManager);
        adapter = new WeatherAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * Fills the strip with the days of the model (yesterday first) and the chart with their day and
     * night temperatures; days the model lacks are left out of the chart (-1000).
     */
    public void setData(WeatherModel model, int itemWidth, boolean isNight) {
        List<WeatherModel.WeatherBeanX> days = model.getWeather();
        // The adapter shares the model's list; the list shows every day while the chart holds only
        // sixteen.
        adapter.items = days;
        adapter.itemWidth = itemWidth;
        adapter.notifyDataSetChanged();
        // Sixteen fixed slots: days past the sixteenth appear only in the list, and missing ones
        // are filled with -1000.
        int[] dayTemps = new int[16];
        int[] nightTemps = new int[16];
        for (int i = 0; i < 16; i++) {
            WeatherModel.WeatherBeanX.InfoBeanX info = i < days.size() ? days.get(i).getInfo() : null;
            // The chart reads element 2 of the day and night lists, while the cells show element
            // 1; parseInt throws on a non-integer string.
            dayTemps[i] = info == null ? -1000 : Integer.parseInt(info.getDay().get(2));
            nightTemps[i] = info == null ? -1000 : Integer.parseInt(info.getNight().get(2));
        }
        chartView.setTempDay(dayTemps);
        chartView.setTempNight(nightTemps);
    }

    /**
     * Skips a missing view and writes String.valueOf, so a null object shows as "null".
     */
    public void setTextIfPresent(TextView textView, Object object) {
        if (textView != null) {
            textView.setText(String.valueOf(object));
        }
    }

    public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.WeatherViewHolder> {

        public List<WeatherModel.WeatherBeanX> items = new ArrayList<>();
        /**
         * One pixel until setData supplies the real cell width.
         */
        public int itemWidth = 1;

        public WeatherAdapter() {

        }

        @Override
        public int getItemCount() {
            // One row for every day in the list, unlike the hourly adapter's fixed count.
            return items.size();
        }

        @NonNull
        @Override
        public WeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching; the RecyclerView attaches the cell
            // itself.
            return new WeatherViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_list_weather, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull WeatherViewHolder holder, int position) {
            // Null entries are not bound, so such a row keeps whatever a recycled holder showed
            // before.
            if (items.get(position) != null) {
                holder.bind(items.get(position), position);
            }
        }

        public class WeatherViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout itemLayout;
            public TextView dayTemp, nightTemp, dayLabel, dateText, qualityText, qualityBadge;
            public ImageView dayIcon, nightIcon;

            public WeatherViewHolder(@NonNull View itemView) {
                super(itemView);
                itemLayout = itemView.findViewById(ViewIds.item_ll_layout);
                dayTemp = itemView.findViewById(ViewIds.tv_state_0);
                dayIcon = itemView.findViewById(ViewIds.baitian);
                nightIcon = itemView.findViewById(ViewIds.wanshang);
                nightTemp = itemView.findViewById(ViewIds.item_tv_state_naght);
                dayLabel = itemView.findViewById(ViewIds.thisDay);
                dateText = itemView.findViewById(ViewIds.date);
                qualityText = itemView.findViewById(ViewIds.kongqizhiliang);
                qualityBadge = itemView.findViewById(ViewIds.img_zhiliang);
                ButterKnife.bind(this, itemView);

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            public void bind(WeatherModel.WeatherBeanX item, int position) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                // The width is reapplied on every bind because holders are recycled between
                // positions.
                layoutParams.width = itemWidth;
                itemLayout.setLayoutParams(layoutParams);
                // The lambda captures this bind's item and position, so a tap reports the day the
                // cell shows now.
                itemLayout.setOnClickListener(v -> onItemClicked(item, position, v));
                // Alpha is reset first, because a holder recycled from position 0 would still
                // carry 0.4.
                dayIcon.setAlpha(1f);
                nightIcon.setAlpha(1f);
                // Positions 0 to 2 get 昨, 今 and 明; later cells show the weekday name that
                // DateHelper derives from the item's date.
                if (position == 0) {
                    setTextIfPresent(dayLabel, "昨");
                    dayIcon.setAlpha(0.4f);
                    nightIcon.setAlpha(0.4f);

                } else if (position == 1) {
                    setTextIfPresent(dayLabel, "今");
                } else if (position == 2) {
                    setTextIfPresent(dayLabel, "明");
                } else {
                    setTextIfPresent(dayLabel, DateHelper.getWeekdayName(item.getDate()));
                }
                // All five texts get the colour WeatherIconHelper returns for true and selectBg;
                // the day label is overridden just below.
                dayTemp.setTextColor(getResources().getColor(WeatherIconHelper.getWeatherTextColor(true, selectBg)));

                nightTemp.setTextColor(getResources().getColor(WeatherIconHelper.getWeatherTextColor(true, selectBg)));

                dayLabel.setTextColor(getResources().getColor(WeatherIconHelper.getWeatherTextColor(true, selectBg)));

                dateText.setTextColor(getResources().getColor(WeatherIconHelper.getWeatherTextColor(true, selectBg)));
                qualityText.setTextColor(getResources().getColor(WeatherIconHelper.getWeatherTextColor(true,selectBg)));

                // Both branches set the same colour and background, so position 1 ends up the same
                // whatever selectBg is.
                if (position == 1) {
                    if (selectBg) {
                        dayLabel.setTextColor(getResources().getColor(ColorIds.color_0e57ff_100));
                        dayLabel.setBackground(getResources().getDrawable(DrawableIds.shape_fff));
                    } else {
                        dayLabel.setTextColor(getResources().getColor(ColorIds.color_0e57ff_100));

                        dayLabel.setBackground(getResources().getDrawable(DrawableIds.shape_fff));

                    }
                } else {
                    // Other positions clear the background so a recycled position-1 holder does
                    // not keep its shape.
                    dayLabel.setTextColor(getResources().getColor(ColorIds.color_ffffff_50));
                    dayLabel.setBackground(null);
                }

                // With no info the temperatures, icons, date and air quality are cleared so a
                // recycled holder does not show another day's values.
                if (item.getInfo() == null) {
                    dayTemp.setText("");
                    nightTemp.setText("");
                    dayIcon.setImageDrawable(null);
                    nightIcon.setImageDrawable(null);
                    dateText.setText("");
                    qualityText.setText("");
                    qualityBadge.setBackground(null);
                    return;
                }
                // Element 1 of each list is the shown temperature and element 0 the icon key; the
                // night icon is looked up with true, the day icon with false.
                try {
                    dayTemp.setText("" + item.getInfo().getDay().get(1));
                    nightTemp.setText("" + item.getInfo().getNight().get(1));
                    dayIcon.setImageResource(WeatherIconHelper.getWeatherIcon(item.getInfo().getDay().get(0), false));
                    nightIcon.setImageResource(WeatherIconHelper.getWeatherIcon(item.getInfo().getNight().get(0), true));
                    dateText.setText(DateHelper.toMonthDay(item.getDate()));
                    // An empty AQI counts as 0; bands break at 50, 100, 150, 200 and 250, so "120"
                    // gives "轻度" and below, shape_quality_3.
                    qualityText.setText(Integer.parseInt(TextUtils.isEmpty(item.getAqi()) ? "0" : item.getAqi()) < 50 ? "优" : Integer.parseInt(TextUtils.isEmpty(item.getAqi()) ? "0" : item.getAqi()) < 100 ? "良" : Integer.parseInt(TextUtils.isEmpty(item.getAqi()) ? "0" : item.getAqi()) < 150 ? "轻度" : Integer.parseInt(TextUtils.isEmpty(item.getAqi()) ? "0" : item.getAqi()) < 200 ? "中度" : Integer.parseInt(TextUtils.isEmpty(item.getAqi()) ? "0" : item.getAqi()) < 250 ? "重度" : "严重");
                    qualityBadge.setBackground(getResources().getDrawable(Integer.parseInt(TextUtils.isEmpty(item.getAqi()) ? "0" : item.getAqi()) < 50 ? DrawableIds.shape_quality_1 : Integer.parseInt(TextUtils.isEmpty(item.getAqi()) ? "0" : item.getAqi()) < 100 ? DrawableIds.shape_quality_2 : Integer.parseInt(TextUtils.isEmpty(item.getAqi()) ? "0" : item.getAqi()) < 150 ? DrawableIds.shape_quality_3 : Integer.parseInt(TextUtils.isEmpty(item.getAqi()) ? "0" : item.getAqi()) < 200 ? DrawableIds.shape_quality_4 : Integer.parseInt(TextUtils.isEmpty(item.getAqi()) ? "0" : item.getAqi()) < 250 ? DrawableIds.shape_quality_5 : DrawableIds.shape_quality_6));
                } catch (Exception e) {
                }
            }


            /**
             * Ignores taps when no listener is set or the bound item is null.
             */
            private void onItemClicked(WeatherModel.WeatherBeanX item, int position, View v) {
                if (listener != null && item != null) {
                    listener.onItemClick(item, position);
                }
            }
        }
    }

    /**
     * position is the adapter position, where 0 is the first day in the model's list.
     */
    public interface OnItemClickListener {
        void onItemClick(WeatherModel.WeatherBeanX item, int position);
    }
}
