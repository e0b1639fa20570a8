/*
 * Shows blood pressure trend statistics: how many stored readings fall into each of four levels,
 * and a scrollable line chart of systolic, diastolic and heart-rate values for one time of day.
 * initView zeroes the counters, counts the levels, wires the tab and back clicks, writes the
 * counts to the views and then builds the chart. Each tab click stores a new period and rebuilds
 * the chart, and the data step reads period to pick which fields to plot. The level counts are
 * computed once at start and do not change with the tab.
 */
package com.raldator.pocketmedical.blood;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.util.BloodUtil;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.pocketmedical.blood.view.BloodTrendView;
import com.raldator.pocketmedical.util.DataDB;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.mpj.ut4h.xwh8.R;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class BloodTrendActivity extends BaseActivity implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {

    @BindView(R.id.tv_blood_trend_morning)
    public TextView tv_blood_trend_morning;
    @BindView(R.id.tv_blood_trend_noon)
    public TextView tv_blood_trend_noon;
    @BindView(R.id.tv_blood_trend_night)
    public TextView tv_blood_trend_night;
    @BindView(R.id.view_one)
    public View view_one;
    @BindView(R.id.view_two)
    public View view_two;
    @BindView(R.id.lineChart)
    public LineChart lineChart;
    //折线图标签名称
    public XAxis xAxis;
    //左边y轴
    public YAxis leftAxis;
    //右边y轴
    public YAxis rightAxis;
    @BindView(R.id.tv_total_number)
    public TextView tv_total_number;
    @BindView(R.id.btv_normal)
    public BloodTrendView btv_normal;
    @BindView(R.id.btv_normal_high)
    public BloodTrendView btv_normal_high;
    @BindView(R.id.btv_over_top)
    public BloodTrendView btv_over_top;
    @BindView(R.id.btv_too_low)
    public BloodTrendView btv_too_low;
    //正常次数
    public int normalCount;
    //偏高次数
    public int normalHighCount;
    //超高次数
    public int overTopCount;
    //过低次数
    public int tooLowCount;
    //总次数
    public int totalCount;
    //0上午 1中午 2晚上
    public int period;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_trend;
    }

    /**
     * Order matters: counting must come before showCounts, and period must be 0 before
     * setupLineChart so the first chart plots the morning fields.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setBarForWhite();
        // The counters are reset here because countBloodLevels zeroes only totalCount and only
        // adds to the other counters.
        totalCount = 0;
        normalHighCount = 0;
        overTopCount = 0;
        tooLowCount = 0;
        normalCount = 0;
        period = 0;
        countBloodLevels();
        bindClickListeners();
        showCounts();
        setupLineChart();
    }

    /**
     * One listener serves the three tabs and the back button; each tab click restyles the tabs,
     * stores the period and rebuilds the whole chart, while the level counts stay as computed in
     * initView.
     */
    public final void bindClickListeners() {
        setOnClickListeners(new int[]{R.id.tv_blood_trend_morning, R.id.tv_blood_trend_noon, R.id.tv_blood_trend_night, R.id.iv_blood_trend_back},
                new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks that isDoubleClick flags are dropped before any id is handled.
                        if (isDoubleClick())
                            return;
                        switch (v.getId()) {
                            case R.id.iv_blood_trend_back:
                                finish();
                                break;
                            case R.id.tv_blood_trend_morning:
                                updateTabState(true, false, false);
                                period = 0;
                                // setupLineChart ends by calling updateChartData, which reads
                                // period, so period has to be set before this call.
                                setupLineChart();
                                break;
                            case R.id.tv_blood_trend_noon:
                                updateTabState(false, true, false);
                                period = 1;
                                setupLineChart();
                                break;
                            case R.id.tv_blood_trend_night:
                                updateTabState(false, false, true);
                                period = 2;
                                setupLineChart();
                                break;
                        }
                    }
                });
    }

    /**
     * Expects exactly one flag to be true: that tab gets the highlight colour and background, the
     * others the dim ones. view_one is shown only when night is selected and view_two only when
     * morning is selected, so noon hides both.
     */
    public final void updateTabState(boolean morning, boolean noon, boolean night) {
        view_one.setVisibility(morning || noon ? View.GONE : View.VISIBLE);
        view_two.setVisibility(noon || night ? View.GONE : View.VISIBLE);
        tv_blood_trend_morning.setTextColor(morning ? getResources().getColor(R.color.color_7d86f3_100) : getResources().getColor(R.color.color_ffffff_60));
        tv_blood_trend_noon.setTextColor(noon ? getResources().getColor(R.color.color_7d86f3_100) : getResources().getColor(R.color.color_ffffff_60));
        tv_blood_trend_night.setTextColor(night ? getResources().getColor(R.color.color_7d86f3_100) : getResources().getColor(R.color.color_ffffff_60));
        tv_blood_trend_morning.setBackground(morning ? getDrawable(R.drawable.background_blood_trend) : getDrawable(R.drawable.background_blood_trend_non));
        tv_blood_trend_noon.setBackground(noon ? getDrawable(R.drawable.background_blood_trend) : getDrawable(R.drawable.background_blood_trend_non));
        tv_blood_trend_night.setBackground(night ? getDrawable(R.drawable.background_blood_trend) : getDrawable(R.drawable.background_blood_trend_non));
    }

    /**
     * 统计血压级别个数
     */
    public final void countBloodLevels() {
        // Sorts every morning, noon and night reading of the first selectDate records into one of
        // four levels; a reading counts only when both its systolic and diastolic values are
        // non-zero.
        RealmResults<DataDB> data_result = DataDB.getAllBloodData(realm);
        // With no records the counters keep the zeros set by initView.
        if (data_result.size() == 0 || data_result == null) {
            return;
        }
        totalCount = 0;
        for (int i = 0; i < data_result.size(); i++) {
            final DataDB dataDB = data_result.get(i);
            // selectDate, from BloodUtil.chooseWeek, caps how many records are counted, in the
            // order getAllBloodData returns them: index i must be below it, and the loop breaks
            // once i + 1 reaches it.
            int selectDate = BloodUtil.chooseWeek();
            dataDB.getTime();
            // Checked in this order: systolic >= 140 or diastolic >= 90 is over top; otherwise
            // both at or above 90 and 60 is normal or high; anything else is too low. Example:
            // 150/85 is over top because 150 >= 140, even though 85 alone would not be.
            if (dataDB.getMorningDiastolicPressure() != 0 && dataDB.getMorningSystolicPressure() != 0) {
                if (dataDB.getMorningSystolicPressure() >= 140 || dataDB.getMorningDiastolicPressure() >= 90) {//超高
                    if (i >= 0 && i < selectDate) {
                        overTopCount++;
                    }
                } else if (dataDB.getMorningSystolicPressure() >= 90 && dataDB.getMorningDiastolicPressure() >= 60) {
                    // Above the 90/60 floor, systolic above 129 or diastolic above 84 marks high
                    // normal. Example: 135/80 gives 135 > 129, so normalHighCount rises; 120/80
                    // falls through to normal.
                    if (dataDB.getMorningSystolicPressure() > 129 || dataDB.getMorningDiastolicPressure() > 84) {//血压偏高
                        if (i >= 0 && i < selectDate) {
                            normalHighCount++;
                        }
                    } else { //正常血压
                        if (i >= 0 && i < selectDate) {
                            normalCount++;
                        }
                    }
                } else {//血压过低
                    // Reached when neither value crosses the upper limits but systolic is below 90
                    // or diastolic below 60, e.g. 85/70.
                    if (i >= 0 && i < selectDate) {
                        tooLowCount++;
                    }
                }
                // totalCount rises once for each reading that passed the non-zero check, so it
                // always equals the sum of the four level counters.
                if (i >= 0 && i < selectDate) {
                    totalCount++;
                }
            }
            // Noon and night readings repeat the same thresholds on their own fields, so one
            // record can add up to three to the totals.
            if (dataDB.getNoonSystolicPressure() != 0 && dataDB.getNoonDiastolicPressure() != 0) {
                if (dataDB.getNoonSystolicPressure() >= 140 || dataDB.getNoonDiastolicPressure() >= 90) {//超高
                    if (i >= 0 && i < selectDate) {
                        overTopCount++;
                    }
                } else if (dataDB.getNoonSystolicPressure() >= 90 && dataDB.getNoonDiastolicPressure() >= 60) {
                    if (dataDB.getNoonSystolicPressure() > 129 || dataDB.getNoonDiastolicPressure() > 84) {//血压偏高
                        if (i >= 0 && i < selectDate) {
                            normalHighCount++;
                        }
                    } else { //正常血压
                        if (i >= 0 && i < selectDate) {
                            normalCount++;
                        }
                    }
                } else {//血压过低
                    if (i >= 0 && i < selectDate) {
                        tooLowCount++;
                    }
                }
                if (i >= 0 && i < selectDate) {
                    totalCount++;
                }
            }
            if (dataDB.getNightSystolicPressure() != 0 && dataDB.getNightDiastolicPressure() != 0) {
                if (dataDB.getNightSystolicPressure() >= 140 || dataDB.getNightDiastolicPressure() >= 90) {//超高
                    if (i >= 0 && i < selectDate) {
                        overTopCount++;
                    }
                } else if (dataDB.getNightSystolicPressure() >= 90 && dataDB.getNightDiastolicPressure() >= 60) {
                    if (dataDB.getNightSystolicPressure() > 129 || dataDB.getNightDiastolicPressure() > 84) {//血压偏高
                        if (i >= 0 && i < selectDate) {
                            normalHighCount++;
                        }
                    } else { //正常血压
                        if (i >= 0 && i < selectDate) {
                            normalCount++;
                        }
                    }
                } else {//血压过低
                    if (i >= 0 && i < selectDate) {
                        tooLowCount++;
                    }
                }
                if (i >= 0 && i < selectDate) {
                    totalCount++;
                }
            }
            // Every increment above is also guarded by i < selectDate, so the break only ends the
            // walk early; it changes no count.
            if (i + 1 == selectDate) {//这个循环只需要循环本周的血压
                break;
            }
        }
    }

    /**
     * 展示血压级别个数统计
     */
    public final void showCounts() {
        // Each BloodTrendView gets its count and a level index, 0 normal, 1 high, 2 over top and 3
        // too low; the index has to match the counter passed with it.
        tv_total_number.setText("" + String.valueOf(totalCount));
        btv_normal.setTrendLevel(BloodTrendActivity.this, normalCount, 0);
        btv_normal_high.setTrendLevel(BloodTrendActivity.this, normalHighCount, 1);
        btv_over_top.setTrendLevel(BloodTrendActivity.this, overTopCount, 2);
        btv_too_low.setTrendLevel(BloodTrendActivity.this, tooLowCount, 3);
    }

    /**
     * 初始化折线图
     */
    public final void setupLineChart() {
        // Runs at start and again on every tab click, so each step reconfigures the same chart
        // rather than making a new one: behaviour, three limit lines, the x axis labelled from
        // records in ascending order and the right y axis, then the data via updateChartData.
        lineChart.setOnChartValueSelectedListener(this);
        lineChart.setOnChartValueSelectedListener(this);

        lineChart.setNoDataText("\u6682\u65e0\u6570\u636e");//没有数据时显示的文字
        //不显示图表的说明 参数是String类型
        com.github.mikephil.charting.components.Description description = new com.github.mikephil.charting.components.Description();
        description.setText("");
        lineChart.setDescription(description);

        // Touch and drag stay on while scaling is disabled, so the user scrolls sideways through
        // the seven-wide window instead of zooming.
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0f); // 拖拽后的惯性滑动效果
        // 设置可以拖拽
        lineChart.setDragEnabled(true);
        // 设置是否可以缩放 x和y轴, 默认是true
        lineChart.setScaleEnabled(false);
        //设置禁用网格背景。当true（默认值），图表将在绘制实际数据之前绘制背景
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        lineChart.setHorizontalFadingEdgeEnabled(true);
        lineChart.setHorizontalScrollBarEnabled(true);
        lineChart.setScrollContainer(true);
        lineChart.setPinchZoom(true);
        //设置整个图表的背景色
        lineChart.setBackgroundColor(getResources().getColor(R.color.color_ffffff_0));
        //设置图表四周的偏移量
        lineChart.zoom(0f, 1f, 0f, 0f);

        //设置图例
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);
        //线条上面的数据， 参数是String类型
        LimitLine ll1 = new LimitLine(180f, "");
        // Three dashed reference lines at 180, 60 and 0 on the right axis scale, each with an
        // empty label; they are attached to rightAxis further down.
        ll1.setLineWidth(1f);
        ll1.setTypeface(ResourcesCompat.getFont(this, R.font.bebas));
        ll1.setLineColor(getResources().getColor(R.color.color_e0dedf_100));
        ll1.setTextColor(getResources().getColor(R.color.color_ffffff_60));
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10f);

        LimitLine ll2 = new LimitLine(60f, "");
        ll2.setLineWidth(1f);
        ll2.setTypeface(ResourcesCompat.getFont(this, R.font.bebas));
        ll2.setLineColor(getResources().getColor(R.color.color_e0dedf_100));
        ll2.setTextColor(getResources().getColor(R.color.color_ffffff_60));
        ll2.enableDashedLine(10f, 10f, 0f);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll2.setTextSize(10f);
        LimitLine ll3 = new LimitLine(0f, "");
        ll3.setLineWidth(1f);
        ll3.setLineColor(getResources().getColor(R.color.color_e0dedf_100));
        ll3.setTextColor(getResources().getColor(R.color.color_ffffff_60));
        ll3.enableDashedLine(10f, 10f, 0f);
        ll3.setTextSize(10f);
        //X轴 底部横坐标
        xAxis = lineChart.getXAxis();
        // The x axis spans 0 to 40 with one step per record index; granularity 1 keeps labels on
        // whole indexes so the formatter can map each to a record.
        xAxis.setTextSize(11f);
        xAxis.setTypeface(ResourcesCompat.getFont(this, R.font.bebas)); //设置字体

        xAxis.setTextColor(getResources().getColor(R.color.color_4d56b5_100));
        xAxis.setDrawGridLines(false);//禁止设置轴，竖着看不到线
        xAxis.setDrawAxisLine(false);//设置 X 轴的线是否显示，一般的竖着的灰色的线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(40f);
        xAxis.setDrawLabels(true);
        xAxis.setAxisLineWidth(1f);
        // One label per record from getAllBloodDataASC through CommonUtil.changeDateToWeek; label
        // positions match the x indexes in updateChartData because both walk the same ascending
        // query.
        List<String> labels = new ArrayList<>();
        RealmResults<DataDB> data_result = DataDB.getAllBloodDataASC(realm);
        if (data_result != null && data_result.size() != 0) {
            for (DataDB dataDB : data_result) {
                labels.add(CommonUtil.changeDateToWeek(dataDB.getTime()));
            }
        }
        // With more than six labels exactly seven are forced; otherwise one label per record,
        // unforced.
        if (labels.size() != 0) {
            if (labels.size() > 6) {
                xAxis.setLabelCount(7, true);
            } else {
                xAxis.setLabelCount(labels.size(), false);
            }
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    String reValue = "";
                    // The axis value is cast to an index, and anything outside the list yields an
                    // empty label, e.g. x positions past the last record up to the axis maximum of
                    // 40.
                    if ((int) value >= 0 && (int) value < labels.size()) {
                        reValue = labels.get((int) value);
                    }
                    return reValue;
                }
            });
        }
        // More than 39 records would run past the fixed maximum of 40, so the axis grows to the
        // record count; for example 50 records give a maximum of 50.
        if (labels.size() > 39) {
            xAxis.setAxisMaximum((float) labels.size());
        }
        // At most seven x units are visible at once; with fewer records the window equals the
        // record count.
        if (labels.size() > 6) {
            lineChart.setVisibleXRangeMaximum(7);
        } else {
            lineChart.setVisibleXRangeMaximum(labels.size());
        }
        if (labels.size() > 6) {
            // Scrolls to the newest records: with 10 records the view starts at x 3 and spans
            // seven units.
            lineChart.moveViewToX(labels.size() - 7);
        }
        // The left axis is disabled; every data set is bound to the right axis in updateChartData.
        leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setInverted(false);
        leftAxis.setEnabled(false);

        rightAxis = lineChart.getAxisRight();
        rightAxis.setAxisLineColor(getResources().getColor(R.color.color_e0dedf_100));
        rightAxis.setTypeface(ResourcesCompat.getFont(this, R.font.bebas));
        rightAxis.setTextColor(getResources().getColor(R.color.color_4d56b5_100));
        // Limit lines are cleared before being added because this method runs again on each tab
        // click, and adding without clearing would stack copies.
        rightAxis.removeAllLimitLines();
        rightAxis.addLimitLine(ll1);
        rightAxis.addLimitLine(ll2);
        rightAxis.addLimitLine(ll3);
        // A fixed 0 to 240 range keeps the scale the same across periods and records.
        rightAxis.setAxisMaximum(240f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawLimitLinesBehindData(false); //是否对限制线进行分层
        rightAxis.setGridColor(getResources().getColor(R.color.color_5863e0_100));
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setDrawTopYLabelEntry(true);
        rightAxis.setInverted(false);
        // Data is loaded only after the axes, limit lines and label formatter are in place.
        updateChartData();
    }

    /**
     * 更新数据
     */
    public final void updateChartData() {
        // Builds three entry lists for the selected period from records in ascending order: A
        // systolic, B diastolic, C heart rate. Zero values are skipped but index still advances,
        // so each entry's x equals its record's position and label; e.g. systolic values 120, 0,
        // 130 give entries (0,120) and (2,130), leaving a gap at 1.
        ArrayList<Entry> valuesA = new ArrayList<>();
        ArrayList<Entry> valuesB = new ArrayList<>();
        ArrayList<Entry> valuesC = new ArrayList<>();
        // Queried again rather than shared with setupLineChart, so labels and entries line up only
        // while both queries give the same order.
        RealmResults<DataDB> data_result = DataDB.getAllBloodDataASC(realm);
        // period 0 reads the morning fields, 1 the noon fields and any other value the night
        // fields.
        if (period == 0) {
            if (valuesA.size() != 0) {
                valuesA.clear();
            }
            if (valuesB.size() != 0) {
                valuesB.clear();
            }
            if (valuesC.size() != 0) {
                valuesC.clear();
            }
            if (data_result != null && data_result.size() != 0) {
                int index = 0;
                for (DataDB item : data_result) {
                    if (item.getMorningSystolicPressure() != 0) {
                        valuesA.add(new Entry(index, Integer.valueOf(item.getMorningSystolicPressure())));
                    }
                    index++;
                }
            }
            if (data_result != null && data_result.size() != 0) {
                int index = 0;
                for (DataDB item : data_result) {
                    if (item.getMorningDiastolicPressure() != 0) {
                        valuesB.add(new Entry(index, Integer.valueOf(item.getMorningDiastolicPressure())));
                    }
                    index++;
                }
            }
            if (data_result != null && data_result.size() != 0) {
                int index = 0;
                for (DataDB item : data_result) {
                    if (item.getMorningHeartRate() != 0) {
                        valuesC.add(new Entry(index, Integer.valueOf(item.getMorningHeartRate())));
                    }
                    index++;
                }
            }
        } else if (period == 1) {
            if (valuesA.size() != 0) {
                valuesA.clear();
            }
            if (valuesB.size() != 0) {
                valuesB.clear();
            }
            if (valuesC.size() != 0) {
                valuesC.clear();
            }
            //中午的
            if (data_result != null && data_result.size() != 0) {
                int index = 0;
                for (DataDB item : data_result) {
                    if (item.getNoonSystolicPressure() != 0) {
                        valuesA.add(new Entry(index, Integer.valueOf(item.getNoonSystolicPressure())));
                    }
                    index++;
                }
            }
            if (data_result != null && data_result.size() != 0) {
                int index = 0;
                for (DataDB item : data_result) {
                    if (item.getNoonDiastolicPressure() != 0) {
                        valuesB.add(new Entry(index, Integer.valueOf(item.getNoonDiastolicPressure())));
                    }
                    index++;
                }
            }
            if (data_result != null && data_result.size() != 0) {
                int index = 0;
                for (DataDB item : data_result) {
                    if (item.getNoonHeartRate() != 0) {
                        valuesC.add(new Entry(index, Integer.valueOf(item.getNoonHeartRate())));
                    }
                    index++;
                }
            }
        } else {
            if (valuesA.size() != 0) {
                valuesA.clear();
            }
            if (valuesB.size() != 0) {
                valuesB.clear();
            }
            if (valuesC.size() != 0) {
                valuesC.clear();
            }
            //晚上的
            if (data_result != null && data_result.size() != 0) {
                int index = 0;
                for (DataDB item : data_result) {
                    if (item.getNightSystolicPressure() != 0) {
                        valuesA.add(new Entry(index, Integer.valueOf(item.getNightSystolicPressure())));
                    }
                    index++;
                }
            }
            if (data_result != null && data_result.size() != 0) {
                int index = 0;
                for (DataDB item : data_result) {
                    if (item.getNightDiastolicPressure() != 0) {
                        valuesB.add(new Entry(index, Integer.valueOf(item.getNightDiastolicPressure())));
                    }
                    index++;
                }
            }
            if (data_result != null && data_result.size() != 0) {
                int index = 0;
                for (DataDB item : data_result) {
                    if (item.getNightHeartRate() != 0) {
                        valuesC.add(new Entry(index, Integer.valueOf(item.getNightHeartRate())));
                    }
                    index++;
                }
            }
        }
        // Once data exists, the three sets are reused by position: 0 systolic, 1 diastolic, 2
        // heart rate. This depends on the creation order at the LineData constructor below.
        if (lineChart.getData() != null &&
                ((LineData) lineChart.getData()).getDataSetCount() > 0) {
            //如果有数据
            LineDataSet set_a = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
            LineDataSet set_b = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(1);
            LineDataSet set_c = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(2);

            // Replacing values keeps each set's styling; notifyDataChanged recomputes the data
            // bounds and notifyDataSetChanged lets the chart recalculate before invalidate
            // redraws.
            set_a.setValues(valuesA);
            set_b.setValues(valuesB);
            set_c.setValues(valuesC);

            ((LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        } else {//没有数据
            // set_a 其中一条线数据
            LineDataSet set_a = new LineDataSet(valuesA, "");
            //是否显示曲线的值的标签
            set_a.setDrawValues(false);
            // First build only: the white systolic line, smoothed with cubic Bézier curves, with
            // points drawn and value labels hidden; the fill settings have no effect while filling
            // is off.
            set_a.setAxisDependency(YAxis.AxisDependency.RIGHT);//设置为右边的Y轴
            set_a.setColor(getResources().getColor(R.color.color_ffffff_100));//设置画线(这里是：圆点之间的连线)的颜色
            set_a.setValueTextColor(getResources().getColor(R.color.color_ffffff_100));//设置值的字体颜色
            set_a.setLineWidth(2f);//线宽
            set_a.setCircleRadius(3f);//设置点的大小
            set_a.setFillAlpha(65);
            set_a.setFillColor(com.github.mikephil.charting.utils.ColorTemplate.getHoloBlue());
            set_a.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set_a.setDrawFilled(false);//设置是否填充
            set_a.setDrawCircleHole(false);
            //set_b
            LineDataSet set_b = new LineDataSet(valuesB, "");
            // Diastolic line in its own colour, styled like the systolic one.
            set_b.setAxisDependency(YAxis.AxisDependency.RIGHT);//设置类型右边Y轴
            set_b.setColor(getResources().getColor(R.color.color_70b9ff_100));
            set_b.setValueTextColor(getResources().getColor(R.color.color_1badbf_100));
            set_b.setLineWidth(2f);
            set_b.setCircleRadius(3f);
            set_b.setFillAlpha(65);
            set_b.setDrawValues(false);
            set_b.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set_b.setFillColor(Color.RED);
            set_b.setDrawFilled(false);//设置是否填充
            set_b.setDrawCircleHole(false);
            //set_c
            LineDataSet set_c = new LineDataSet(valuesC, "");
            // Heart-rate line; it shares the right axis and its 0 to 240 range with the two
            // pressure lines.
            set_c.setAxisDependency(YAxis.AxisDependency.RIGHT);//设置类型右边Y轴
            set_c.setColor(getResources().getColor(R.color.color_ff8989_100));
            set_c.setValueTextColor(getResources().getColor(R.color.color_ff3838_100));
            set_c.setLineWidth(2f);
            set_c.setCircleRadius(3f);
            set_c.setFillAlpha(65);
            set_c.setDrawValues(false);
            set_c.setDrawFilled(false);//设置是否填充
            set_c.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set_c.setFillColor(com.github.mikephil.charting.utils.ColorTemplate.colorWithAlpha(Color.YELLOW, 200));
            set_c.setDrawCircleHole(false);

            ILineDataSet lineDataSet_a = set_a;
            ILineDataSet lineDataSet_b = set_b;
            ILineDataSet lineDataSet_c = set_c;

            // The argument order fixes indexes 0, 1 and 2, which the reuse branch above reads back
            // as systolic, diastolic and heart rate.
            LineData lineData = new LineData(lineDataSet_a, lineDataSet_b, lineDataSet_c);
            lineData.setValueTextColor(-1);
            lineData.setValueTextSize(9f);
            lineChart.setData(lineData);
            lineChart.invalidate();
        }
    }

    /**
     * 手指触摸到圆点时的回调
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Nothing happens when a selection is cleared; both empty handlers only satisfy the listener
     * that setupLineChart registers.
     */
    @Override
    public void onNothingSelected() {

    }
}
