// Stand-in for MPAndroidChart's AxisBase (obfuscated as g.i.a.a.c.a): range, grid, axis line, labels
// and limit lines of a chart axis. Members as the app calls them.
package g.i.a.a.c;

import android.graphics.Color;

import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

public abstract class a extends b {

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
    public float granularity = 1f;
    public g.i.a.a.e.e_2 formatter;
    public final List<LimitLine> limitLines = new ArrayList<>();

    public boolean customMax = false;
    public boolean customMin = false;
    /** The axis range in use; the chart sets it from the data unless a bound was given. */
    public float axisMaximum = 0f;
    public float axisMinimum = 0f;

    /** setDrawAxisLine */
    public void b(boolean draw) {
        drawAxisLine = draw;
    }

    /** setDrawGridLines */
    public void c(boolean draw) {
        drawGridLines = draw;
    }

    /** setDrawLabels */
    public void d(boolean draw) {
        drawLabels = draw;
    }

    /** setDrawLimitLinesBehindData */
    public void g(boolean behind) {
        limitLinesBehindData = behind;
    }

    /** setAxisMaximum */
    public void b(float max) {
        customMax = true;
        axisMaximum = max;
    }

    /** setAxisMinimum */
    public void c(float min) {
        customMin = true;
        axisMinimum = min;
    }

    /** setGranularity */
    public void d(float granularity) {
        this.granularity = granularity;
    }

    /** setAxisLineWidth (dp) */
    public void e(float width) {
        axisLineWidth = width;
    }

    /** setGridColor */
    public void c(int color) {
        gridColor = color;
    }

    /** setAxisLineColor */
    public void e(int color) {
        axisLineColor = color;
    }

    /** enableGridDashedLine(lineLength, spaceLength, phase) */
    public void a(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    /** setLabelCount(count, force) */
    public void a(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** setValueFormatter */
    public void a(g.i.a.a.e.e_2 formatter) {
        this.formatter = formatter;
    }

    /** addLimitLine */
    public void a(LimitLine line) {
        limitLines.add(line);
    }

    /** removeAllLimitLines */
    public void A() {
        limitLines.clear();
    }

    /** getAxisMinimum */
    public float j() {
        return axisMinimum;
    }

    /** The label text for an axis value, through the formatter when one is set. */
    public String label(float value) {
        if (formatter != null) return formatter.a(value, this);
        if (value == (long) value) return String.valueOf((long) value);
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
