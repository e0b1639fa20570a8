/*
 * A compound layout holding a line chart and a progress layout; showChart makes one of them
 * visible and hides the other.
 */
package com.raldator.pocketmedical.heartRate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.heartRate.util.LineChartUtil;
import com.raldator.pocketmedical.util.DataDB;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mpj.ut4h.xwh8.R;

import java.util.List;

public class HeartRateChartView extends ConstraintLayout {

    public LineChart lineChart;
    public RelativeLayout progressLayout;

    public LineChartUtil chartUtil;

    public HeartRateChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating into this view itself lets the two child views be looked up right after.
        LayoutInflater.from(context).inflate(R.layout.view_heart_rate_chart, this);

        lineChart = findViewById(R.id.lineChart);
        progressLayout = findViewById(R.id.rl_pro);
    }

    public void showChart(Context context, DataDB dataDB) {
        // The chart stays hidden only when app.isEnabled(1) is false and the record's
        // seven-visibility flag is also false; either one being true shows it.
        if(!app.isEnabled(1) && !dataDB.isSevenVisibility()) {
            lineChart.setVisibility(INVISIBLE);
            progressLayout.setVisibility(VISIBLE);
        } else {
            chartUtil = new LineChartUtil(context, lineChart);
            chartUtil.initChart();
            // The stored chart data is a JSON array of integers such as [72,75,71]. It is decoded
            // and plotted after initChart has configured a freshly created LineChartUtil.
            List<Integer> list = new Gson().fromJson(dataDB.getChartData(), new TypeToken<List<Integer>>(){}.getType());
            chartUtil.setLineChartData(list);
            lineChart.setVisibility(VISIBLE);
            progressLayout.setVisibility(INVISIBLE);
        }
    }
}
