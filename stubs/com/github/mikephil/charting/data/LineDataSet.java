// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting is not served). Holds the
// entries of one line and how it is drawn; obfuscated member names as the app calls them.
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
    public void a(Mode mode) {
        this.mode = mode;
    }

    /** setAxisDependency */
    public void a(YAxis.AxisDependency dependency) {
        this.dependency = dependency;
    }

    /** setValues */
    public void a(List<Entry> entries) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    /** setDrawFilled */
    public void a(boolean filled) {
        drawFilled = filled;
    }

    /** setFillFormatter */
    public void a(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    /** setDrawValues */
    public void b(boolean draw) {
        drawValues = draw;
    }

    /** setDrawCircles */
    public void c(boolean draw) {
        drawCircles = draw;
    }

    /** setLineWidth (dp) */
    public void c(float width) {
        lineWidth = width;
    }

    /** setDrawHorizontalHighlightIndicator */
    public void d(boolean draw) {
        drawHorizontalHighlight = draw;
    }

    /** setCircleRadius (dp) */
    public void d(float radius) {
        circleRadius = radius;
    }

    /** setDrawCircleHole */
    public void e(boolean draw) {
        drawCircleHole = draw;
    }

    /** setCubicIntensity */
    public void e(float intensity) {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    /** setDrawVerticalHighlightIndicator */
    public void f(boolean draw) {
        drawVerticalHighlight = draw;
    }

    /** setColor */
    public void g(int color) {
        this.color = color;
    }

    /** setCircleColor */
    public void h(int color) {
        circleColor = color;
    }

    /** setFillAlpha */
    public void i(int alpha) {
        fillAlpha = alpha;
    }

    /** setFillColor */
    public void j(int color) {
        fillColor = color;
    }

    /** setValueTextColor */
    public void k(int color) {
        valueTextColor = color;
    }
}
