/*
 * Wraps an MPAndroidChart LineChart with two setups and two ways of feeding it data. initLineChart
 * turns off interaction and installs an empty LineData, which addEntry needs, because addEntry
 * silently returns when the chart has no data. addEntry appends one value at a time to data set 0,
 * creating that set on first use, and keeps the newest 35 x-units in view. initChart enables
 * dragging and animates but installs no data; it is paired with setLineChartData, which rebuilds
 * the series from a whole list and zooms according to its length. The stored context only supplies
 * colors for the data sets.
 */
package com.raldator.pocketmedical.heartRate.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.mpj.ut4h.xwh8.R;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartUtil {

    public Context context;

    public LineChart lineChart;

    public LineChartUtil(Context context, LineChart lineChart){
        this.context = context;
        this.lineChart = lineChart;
    }

    /**
     * Builds the streaming data set: a smooth cubic curve at intensity 0.2, line width 4, in the
     * semi-transparent white color, with no value labels, point circles or highlight lines.
     */
    private LineDataSet createSet() {

        LineDataSet set = new LineDataSet(null, "");
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setCubicIntensity(0.2f);
        set.setColor(ContextCompat.getColor(context, R.color.color_ffffff_50));
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawVerticalHighlightIndicator(false);
        set.setLineWidth(4f);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        // The fill baseline follows the left axis value returned by getAxisMinimum(), not zero.
        set.setFillFormatter((dataSet, dataProvider) -> lineChart.getAxisLeft().getAxisMinimum());
        return set;
    }

    /**
     * 添加一个entry到LineDataSet
     */
    public void addEntry(int id) {
        // A null result means neither initLineChart nor any other setData call has run yet, and
        // the value is dropped.
        ChartData data = (LineData) lineChart.getData();

        if (data == null) return;

        IDataSet set = (ILineDataSet) data.getDataSetByIndex(0);
        if (set == null) {
            set = createSet();
            data.addDataSet(set);
        }

        // The x value is the current entry count, so points land at 0, 1, 2 … in arrival order,
        // always in data set 0.
        data.addEntry(new Entry(set.getEntryCount(), id), 0);

        // Bounds must be recomputed before the chart is notified; otherwise getXMax below would
        // still report the previous maximum.
        data.notifyDataChanged();

        lineChart.notifyDataSetChanged();

        // Giving the same maximum and minimum fixes the visible window at exactly 35 x-units, and
        // moving to the largest x then keeps the newest point on screen.
        lineChart.setVisibleXRangeMaximum(35);
        lineChart.setVisibleXRangeMinimum(35);

        lineChart.moveViewToX(data.getXMax());
    }

    /**
     * 初始化图表
     */
    public void initChart(){
        // 设置chart边缘间隙
        lineChart.setViewPortOffsets(0.0f, 0.0f, 0.0f, 0.0f);
        // 设置是否显示最右下角的描述文字
        lineChart.getDescription().setEnabled(false);
        // 是否显示chart触摸交互如缩放拖动
        lineChart.setTouchEnabled(true);
        // 是否可拖动
        lineChart.setDragEnabled(true);
        // 是否可缩放
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(true);
        // 是否绘制背景突出显示图表范围
        lineChart.setDrawGridBackground(false);
        // 设置点击事件的高亮最大距离，超出的距离不感应
        lineChart.setMaxHighlightDistance(255.0f);
        // 是否显示x轴
        lineChart.getXAxis().setEnabled(false);
        //是否绘制左边y轴线
        lineChart.getAxisLeft().setEnabled(false);
        // 是否显示右侧y轴线条
        lineChart.getAxisRight().setEnabled(false);
        // 是否显示左下方信息文字的控件
        lineChart.getLegend().setEnabled(false);
        lineChart.animateXY(500, 500);

        lineChart.invalidate();
    }

    /**
     * 初始化图表
     */
    public void initLineChart() {
        // 设置chart边缘间隙
        lineChart.setViewPortOffsets(0.0f, 0.0f, 0.0f, 0.0f);
        // 设置是否显示最右下角的描述文字
        lineChart.getDescription().setEnabled(false);
        // 是否显示chart触摸交互如缩放拖动
        lineChart.setTouchEnabled(false);
        // 是否可拖动
        lineChart.setDragEnabled(false);
        // 是否可缩放
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        // 是否绘制背景突出显示图表范围
        lineChart.setDrawGridBackground(false);
        // 设置点击事件的高亮最大距离，超出的距离不感应
        lineChart.setMaxHighlightDistance(255.0f);
        // 是否显示x轴
        lineChart.getXAxis().setEnabled(false);
        //是否绘制左边y轴线
        lineChart.getAxisLeft().setEnabled(false);
        // 是否显示右侧y轴线条
        lineChart.getAxisRight().setEnabled(false);
        // 是否显示左下方信息文字的控件
        lineChart.getLegend().setEnabled(false);
        //设置line数据
        LineData lineDatas = new LineData();
        // The empty LineData gives addEntry something to add to; data set 0 is then created lazily
        // by createSet.
        lineChart.setData(lineDatas);
    }

    public void setLineChartData(List<Integer> list) {

        if(lineChart.getLineData() != null)
            lineChart.clear();

        ArrayList<Entry> entries = new ArrayList<>();

        // Entries are indexed by list position, so [72, 75, 71] becomes (0,72), (1,75), (2,71). An
        // empty list yields a series with no entries.
        for(int i = 0; i < list.size(); i++) {
            entries.add(new Entry(i, list.get(i)));
        }

        lineChart.setVisibleXRangeMaximum(35);
        lineChart.setVisibleXRangeMinimum(35);

        // When the chart still holds a data set, set 0 has its values swapped in place and the
        // chart is notified.
        if (lineChart.getData() != null && ((LineData) lineChart.getData()).getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
            set.setValues(entries);
            ((LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // Otherwise a new set is built in the saturated orange color, using the same curve
            // styling as createSet.
            LineDataSet set = new LineDataSet(entries, "");
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setCubicIntensity(0.2f);
            set.setDrawHorizontalHighlightIndicator(false);
            set.setDrawVerticalHighlightIndicator(false);
            set.setColor(ContextCompat.getColor(context, R.color.color_ff4000_100));
            set.setLineWidth(4f);
            set.setDrawValues(false);
            set.setCircleColor(ContextCompat.getColor(context, R.color.color_ff4000_100));
            set.setDrawCircles(false);
            // Same fill baseline as in createSet.
            set.setFillFormatter((dataSet, dataProvider) -> lineChart.getAxisLeft().getAxisMinimum());

            LineData data = new LineData(set);
            lineChart.setData(data);

        }

        // The zoom factor grows with list length at 40 entries per unit and multiplies the current
        // horizontal scale, anchored at pixel (0, 0). For example, 80 values give 2.0 and double
        // the scale, while 20 values give 0.5 and zoom out.
        float xRange = list.size() / 40.0f;

        lineChart.zoom(xRange, 1.0f, 0.0f, 0.0f);

        // Value labels are switched off for every data set in the chart data, not only for set 0.
        if(lineChart.getData()!=null)
            ((LineData) lineChart.getData())
                    .setDrawValues(false);
    }

}
