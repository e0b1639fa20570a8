// Stand-in for MPAndroidChart's AxisBase (the library is not served): range, grid, axis line, labels
// and limit lines of a chart axis. Members as the app calls them.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public boolean drawLabels = true;
    public boolean limitLinesBehindData = false;
    public int gridColor = Color.GRAY;
    public int axisLineColor = Color.GRAY;
    public float axisLineWidth = 1f;
    public float[] gridDash;
    public int labelCount = 6;
    public boolean forceLabels = false;
    /**
     * This is always applied to x-axis label steps, unlike the library, which ignores granularity
     * until it is enabled.
     */
    public float granularity = 1f;
    public IAxisValueFormatter formatter;
    public final List<LimitLine> limitLines = new ArrayList<>();

    public boolean customMax = false;
    public boolean customMin = false;
    /** The axis range in use; the chart sets it from the data unless a bound was given. */
    public float axisMaximum = 0f;
    public float axisMinimum = 0f;

    /** setDrawAxisLine */
    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    /** setDrawGridLines */
    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    /** setDrawLabels */
    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }

    /** setDrawLimitLinesBehindData */
    public void setDrawLimitLinesBehindData(boolean behind) {
        limitLinesBehindData = behind;
    }

    /** setAxisMaximum */
    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    /** setAxisMinimum */
    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    /** setGranularity */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** setAxisLineWidth (dp) */
    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    /** setGridColor */
    public void setGridColor(int color) {
        gridColor = color;
    }

    /** setAxisLineColor */
    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /** enableGridDashedLine(lineLength, spaceLength, phase) */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    /** setLabelCount(count, force) */
    public void setLabelCount(int count, boolean force) {
        // Stored without a limit. The library clamps the count to 2..25.
        labelCount = count;
        forceLabels = force;
    }

    /** setValueFormatter */
    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** addLimitLine */
    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    /** removeAllLimitLines */
    public void removeAllLimitLines() {
        limitLines.clear();
    }

    /** getAxisMinimum */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** The label text for an axis value, through the formatter when one is set. */
    public String label(float value) {
        if (formatter != null) return formatter.getFormattedValue(value, this);
        if (value == (long) value) return String.valueOf((long) value);
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
