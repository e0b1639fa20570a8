package com.raldator.pocketmedical.heartRate.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.mpj.ut4h.xwh8.R;

import g.i.a.a.d.k_2;
import g.i.a.a.d.m_2;
import g.i.a.a.d.n_2;
import g.i.a.a.g.b.e_2;
import g.i.a.a.g.b.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a LineChart for the live heart-rate trace and the stored result chart.
 */
public class LineChartUtil {

    public Context context;

    public LineChart lineChart;

    public LineChartUtil(Context context, LineChart lineChart){
        this.context = context;
        this.lineChart = lineChart;
    }

    private LineDataSet createSet() {

        LineDataSet set = new LineDataSet(null, "");
        set.a(LineDataSet.Mode.CUBIC_BEZIER);
        set.e(0.2f);
        set.g(ContextCompat.getColor(context, R.color.color_ffffff_50));
        set.d(false);
        set.f(false);
        set.c(4f);
        set.b(false);
        set.c(false);
        // The fill baseline follows the left axis value returned by j(), not zero.
        set.a((dataSet, dataProvider) -> lineChart.getAxisLeft().j());
        return set;
    }

    /**
     * 添加一个entry到LineDataSet
     */
    public void addEntry(int id) {
        k_2 data = (n_2) lineChart.getData();

        if (data == null) return;

        e_2 set = (f_2) data.a(0);
        if (set == null) {
            set = createSet();
            data.a(set);
        }

        // x is the current entry count, so points are spaced one unit apart.
        data.a(new m_2(set.y0(), id), 0);

        data.k();

        lineChart.m();

        // Setting both maximum and minimum to 35 pins the window to exactly 35 samples, so the
        // view scrolls instead of squeezing.
        lineChart.setVisibleXRangeMaximum(35);
        lineChart.setVisibleXRangeMinimum(35);

        // Scrolls to the newest x so the latest sample stays visible.
        lineChart.a(data.e());
    }

    /**
     * 初始化图表
     */
    public void initChart(){
        // 设置chart边缘间隙
        lineChart.a(0.0f, 0.0f, 0.0f, 0.0f);
        // 设置是否显示最右下角的描述文字
        lineChart.getDescription().a(false);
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
        lineChart.getXAxis().a(false);
        //是否绘制左边y轴线
        lineChart.getAxisLeft().a(false);
        // 是否显示右侧y轴线条
        lineChart.getAxisRight().a(false);
        // 是否显示左下方信息文字的控件
        lineChart.getLegend().a(false);
        lineChart.a(500, 500);

        lineChart.invalidate();
    }

    /**
     * 初始化图表
     */
    public void initLineChart() {
        // 设置chart边缘间隙
        lineChart.a(0.0f, 0.0f, 0.0f, 0.0f);
        // 设置是否显示最右下角的描述文字
        lineChart.getDescription().a(false);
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
        lineChart.getXAxis().a(false);
        //是否绘制左边y轴线
        lineChart.getAxisLeft().a(false);
        // 是否显示右侧y轴线条
        lineChart.getAxisRight().a(false);
        // 是否显示左下方信息文字的控件
        lineChart.getLegend().a(false);
        //设置line数据
        n_2 lineDatas = new n_2();
        lineChart.setData(lineDatas);
    }

    /**
     * Replaces the chart contents with a list of readings; an existing first data set is reused
     * rather than rebuilt.
     */
    public void setLineChartData(List<Integer> list) {

        if(lineChart.getLineData() != null)
            lineChart.e();

        ArrayList<m_2> entries = new ArrayList<>();

        for(int i = 0; i < list.size(); i++) {
            entries.add(new m_2(i, list.get(i)));
        }

        lineChart.setVisibleXRangeMaximum(35);
        lineChart.setVisibleXRangeMinimum(35);

        if (lineChart.getData() != null && ((n_2) lineChart.getData()).c() > 0) {
            LineDataSet set = (LineDataSet) ((n_2) lineChart.getData()).a(0);
            set.a(entries);
            ((n_2) lineChart.getData()).k();
            lineChart.m();
        } else {
            LineDataSet set = new LineDataSet(entries, "");
            set.a(LineDataSet.Mode.CUBIC_BEZIER);
            set.e(0.2f);
            set.d(false);
            set.f(false);
            set.g(ContextCompat.getColor(context, R.color.color_ff4000_100));
            set.c(4f);
            set.b(false);
            set.h(ContextCompat.getColor(context, R.color.color_ff4000_100));
            set.c(false);
            set.a((dataSet, dataProvider) -> lineChart.getAxisLeft().j());

            n_2 data = new n_2(set);
            lineChart.setData(data);

        }

        // Horizontal zoom factor grows with the sample count, e.g. 80 readings give a scale of 2.
        float xRange = list.size() / 40.0f;

        lineChart.b(xRange, 1.0f, 0.0f, 0.0f);

        if(lineChart.getData()!=null)
            ((n_2) lineChart.getData())
                    .a(false);
    }

}
