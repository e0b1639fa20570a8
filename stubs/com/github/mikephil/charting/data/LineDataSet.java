// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting is not served). Holds the
// entries of one line and how it is drawn; members as the app calls them.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    public final String label;
    private List<Entry> entries;

    public Mode mode = Mode.LINEAR;
    public YAxis.AxisDependency dependency = YAxis.AxisDependency.LEFT;
    public boolean drawFilled = false;
    public IFillFormatter fillFormatter;
    public boolean drawValues = true;
    public boolean drawCircles = true;
    public boolean drawCircleHole = true;
    public boolean drawHorizontalHighlight = true;
    public boolean drawVerticalHighlight = true;
    /** Sizes in dp. */
    public float lineWidth = 1f;
    public float circleRadius = 4f;
    public float valueTextSize = 9f;
    public float cubicIntensity = 0.2f;
    public int color = Color.rgb(140, 234, 255);
    public int circleColor = Color.rgb(140, 234, 255);
    public int fillColor = Color.rgb(140, 234, 255);
    public int fillAlpha = 85;
    public int valueTextColor = Color.BLACK;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void addEntry(Entry entry) {
        entries.add(entry);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    /** setMode */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** setAxisDependency */
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.dependency = dependency;
    }

    /** setValues */
    public void setValues(List<Entry> entries) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    /** setDrawFilled */
    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    /** setFillFormatter */
    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    /** setDrawValues */
    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }

    /** setDrawCircles */
    public void setDrawCircles(boolean draw) {
        drawCircles = draw;
    }

    /** setLineWidth (dp) */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** setDrawHorizontalHighlightIndicator */
    public void setDrawHorizontalHighlightIndicator(boolean draw) {
        drawHorizontalHighlight = draw;
    }

    /** setCircleRadius (dp) */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    /** setDrawCircleHole */
    public void setDrawCircleHole(boolean draw) {
        drawCircleHole = draw;
    }

    /** setCubicIntensity */
    public void setCubicIntensity(float intensity) {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    /** setDrawVerticalHighlightIndicator */
    public void setDrawVerticalHighlightIndicator(boolean draw) {
        drawVerticalHighlight = draw;
    }

    /** setColor */
    public void setColor(int color) {
        this.color = color;
    }

    /** setCircleColor */
    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** setFillAlpha */
    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    /** setFillColor */
    public void setFillColor(int color) {
        fillColor = color;
    }

    /** setValueTextColor */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
