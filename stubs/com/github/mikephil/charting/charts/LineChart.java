// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting is not served; members
// as the app calls them). A plain View that draws the line data it is given on a canvas:
// lines (straight or cubic), fill, circles, values, limit lines, grid, axis labels, description. It
// scrolls by drag and reports a tapped point to the selection listener. Animation is not played.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;
import java.util.Locale;

public class LineChart extends View {

    private LineData data;
    private String noDataText = "No chart data available.";
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private OnChartValueSelectedListener selectedListener;

    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = false;
    private boolean highlightPerDrag = true;
    private float dragFriction = 0.9f;
    private float maxHighlightDistance = 500f;

    /** Offsets of the drawing area in dp, or null to fit the labels. */
    private float[] viewPortOffsets;
    private float zoomX = 1f;
    private float visibleMax = -1f;
    private float visibleMin = -1f;
    /** Lowest visible x value; NaN until the view is moved. */
    private float lowX = Float.NaN;
    private Entry highlighted;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float downX, downY, lastX;
    private boolean moved;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    public LineData getLineData() {
        return data;
    }

    /** clear: drops the data. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /** notifyDataSetChanged: recomputes the axis ranges from the data. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
            xAxis.axisMinimum = xAxis.customMin ? xAxis.axisMinimum : data.xMin;
            xAxis.axisMaximum = xAxis.customMax ? xAxis.axisMaximum : data.xMax;
            fitY(axisLeft);
            fitY(axisRight);
        }
        invalidate();
    }

    private void fitY(YAxis axis) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            if (set.dependency != axis.side) continue;
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (min > max) {
            min = data.yMin;
            max = data.yMax;
        }
        float range = Math.abs(max - min);
        if (range == 0f) range = Math.max(1f, Math.abs(max));
        if (!axis.customMin) axis.axisMinimum = min - range * 0.1f;
        if (!axis.customMax) axis.axisMaximum = max + range * 0.1f;
    }

    /** setViewPortOffsets(left, top, right, bottom) */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** zoom(scaleX, scaleY, x, y): scales the x axis by scaleX (never below the whole range). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Only the x scale is kept, and scaleY, x and y are ignored. MPAndroidChart zooms both
        // axes about the given point.
        zoomX = Math.max(1f, zoomX * scaleX);
        invalidate();
    }

    /** animateXY(durationX, durationY): shown at once. */
    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    /** moveViewToX: the given x becomes the left edge (kept inside the data). */
    public void moveViewToX(float x) {
        lowX = x;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleMax = range;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleMin = range;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The coefficient is only stored. This stub has no fling after a drag, unlike
        // MPAndroidChart, which slows a fling down with this value.
        dragFriction = coef;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        // This flag, like the pinch-zoom flag below, is only stored. This stub handles no pinch or
        // double-tap zoom, unlike MPAndroidChart, where these flags turn those gestures on.
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setMaxHighlightDistance(float distanceDp) {
        maxHighlightDistance = distanceDp;
    }

    private boolean hasEntries() {
        if (data == null) return false;
        for (IDataSet s : data.getDataSets()) {
            if (s.getEntryCount() > 0) return true;
        }
        return false;
    }

    private float visibleRange() {
        float full = Math.max(xAxis.axisMaximum - xAxis.axisMinimum, 1e-3f);
        float v = full / zoomX;
        if (visibleMax > 0) v = Math.min(v, visibleMax);
        if (visibleMin > 0) v = Math.max(v, visibleMin);
        return v;
    }

    private float lowestX() {
        float low = Float.isNaN(lowX) ? xAxis.axisMinimum : lowX;
        low = Math.min(low, xAxis.axisMaximum - visibleRange());
        return Math.max(low, xAxis.axisMinimum);
    }

    private void textStyle(ComponentBase part) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(part.textColor);
        paint.setTextSize(part.textSize * density);
        paint.setTypeface(part.typeface);
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.enabled && axis.drawLabels;
    }

    private float labelWidth(YAxis axis) {
        if (!showsLabels(axis)) return 0f;
        textStyle(axis);
        return Math.max(paint.measureText(axis.label(axis.axisMinimum)), paint.measureText(axis.label(axis.axisMaximum))) + 5 * density;
    }

    /** The drawing area inside the offsets. */
    private RectF content() {
        float l, t, r, b;
        if (viewPortOffsets != null) {
            // Offsets are read as dp and scaled by density here. MPAndroidChart uses the values
            // given to setViewPortOffsets as pixels.
            l = viewPortOffsets[0] * density;
            t = viewPortOffsets[1] * density;
            r = viewPortOffsets[2] * density;
            b = viewPortOffsets[3] * density;
        } else {
            float pad = 5 * density;
            textStyle(xAxis);
            float xText = showsLabels(xAxis) ? paint.getTextSize() + pad : 0f;
            l = pad + labelWidth(axisLeft);
            r = pad + labelWidth(axisRight);
            t = pad + (xAxis.position == XAxis.XAxisPosition.TOP ? xText : 0f);
            b = pad + (xAxis.position == XAxis.XAxisPosition.BOTTOM ? xText : 0f);
        }
        return new RectF(l, t, Math.max(l + 1, getWidth() - r), Math.max(t + 1, getHeight() - b));
    }

    private float px(float x, RectF rect) {
        return rect.left + (x - lowestX()) / visibleRange() * rect.width();
    }

    private float py(float y, YAxis axis, RectF rect) {
        float span = axis.axisMaximum - axis.axisMinimum;
        float f = span == 0f ? 0.5f : (y - axis.axisMinimum) / span;
        return axis.inverted ? rect.top + f * rect.height() : rect.bottom - f * rect.height();
    }

    private YAxis axisOf(LineDataSet set) {
        return set.dependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    private static String number(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.format(Locale.US, "%.1f", v);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setTypeface(null);
                paint.setColor(Color.rgb(247, 189, 51));
                paint.setTextSize(12 * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            return;
        }
        RectF rect = content();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(rect, paint);
        }
        drawXAxis(canvas, rect);
        drawYAxis(canvas, rect, axisLeft);
        drawYAxis(canvas, rect, axisRight);
        drawLimitLines(canvas, rect, true);
        canvas.save();
        canvas.clipRect(rect);
        for (IDataSet s : data.getDataSets()) {
            drawSet(canvas, rect, (LineDataSet) s);
        }
        canvas.restore();
        drawLimitLines(canvas, rect, false);
        drawDescriptionAndLegend(canvas);
    }

    private void drawXAxis(Canvas canvas, RectF rect) {
        if (!xAxis.enabled) return;
        float low = lowestX(), v = visibleRange();
        int count = Math.max(2, xAxis.labelCount);
        float step;
        float start;
        if (xAxis.forceLabels) {
            step = v / (count - 1);
            start = low;
        } else {
            float g = xAxis.granularity > 0 ? xAxis.granularity : 1f;
            step = (float) Math.ceil(v / count / g) * g;
            if (step <= 0) step = g;
            start = (float) Math.ceil(low / step) * step;
        }
        boolean bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM;
        for (float x = start; x <= low + v + step * 1e-3f; x += step) {
            float sx = px(x, rect);
            if (xAxis.drawGridLines) {
                linePaint(xAxis.gridColor, 1f, xAxis.gridDash);
                canvas.drawLine(sx, rect.top, sx, rect.bottom, paint);
            }
            if (xAxis.drawLabels) {
                textStyle(xAxis);
                paint.setTextAlign(Paint.Align.CENTER);
                float ty = bottom ? rect.bottom + paint.getTextSize() + 2 * density : rect.top - 4 * density;
                canvas.drawText(xAxis.label(x), sx, ty, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
        if (xAxis.drawAxisLine) {
            linePaint(xAxis.axisLineColor, xAxis.axisLineWidth, null);
            float ly = bottom ? rect.bottom : rect.top;
            canvas.drawLine(rect.left, ly, rect.right, ly, paint);
        }
    }

    private void drawYAxis(Canvas canvas, RectF rect, YAxis axis) {
        if (!axis.enabled) return;
        boolean right = axis.side == YAxis.AxisDependency.RIGHT;
        int count = Math.max(2, axis.labelCount);
        for (int i = 0; i < count; i++) {
            // Labels split the axis range evenly into labelCount - 1 steps, so 0 to 10 with 6
            // labels gives 0, 2, 4, 6, 8, 10. MPAndroidChart picks rounded steps unless label
            // count is forced.
            float value = axis.axisMinimum + i * (axis.axisMaximum - axis.axisMinimum) / (count - 1);
            float sy = py(value, axis, rect);
            if (axis.drawGridLines) {
                linePaint(axis.gridColor, 1f, axis.gridDash);
                canvas.drawLine(rect.left, sy, rect.right, sy, paint);
            }
            if (axis.drawLabels && (axis.drawTopLabel || i < count - 1)) {
                textStyle(axis);
                paint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = right ? rect.right + 4 * density : rect.left - 4 * density;
                canvas.drawText(axis.label(value), tx, sy + paint.getTextSize() / 3f, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
        if (axis.drawAxisLine) {
            linePaint(axis.axisLineColor, axis.axisLineWidth, null);
            float lx = right ? rect.right : rect.left;
            canvas.drawLine(lx, rect.top, lx, rect.bottom, paint);
        }
    }

    private void drawLimitLines(Canvas canvas, RectF rect, boolean behindData) {
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.limitLinesBehindData != behindData) continue;
            for (LimitLine line : axis.limitLines) {
                if (!line.enabled) continue;
                float sy = py(line.limit, axis, rect);
                linePaint(line.lineColor, line.lineWidth, line.dash);
                canvas.drawLine(rect.left, sy, rect.right, sy, paint);
                if (line.label != null && !line.label.isEmpty()) {
                    textStyle(line);
                    paint.setTextAlign(Paint.Align.RIGHT);
                    float ty = line.labelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP
                            ? sy - 3 * density : sy + paint.getTextSize() + 3 * density;
                    canvas.drawText(line.label, rect.right - 3 * density, ty, paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
        }
    }

    private void linePaint(int color, float widthDp, float[] dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(widthDp * density);
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
    }

    private void drawSet(Canvas canvas, RectF rect, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        int n = entries.size();
        if (n == 0) return;
        YAxis axis = axisOf(set);
        float[] xs = new float[n], ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = px(entries.get(i).getX(), rect);
            ys[i] = py(entries.get(i).getY(), axis, rect);
        }
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        float k = set.cubicIntensity;
        for (int i = 1; i < n; i++) {
            if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                int p0 = Math.max(i - 2, 0), p3 = Math.min(i + 1, n - 1);
                path.cubicTo(xs[i - 1] + (xs[i] - xs[p0]) * k, ys[i - 1] + (ys[i] - ys[p0]) * k,
                        xs[i] - (xs[p3] - xs[i - 1]) * k, ys[i] - (ys[p3] - ys[i - 1]) * k, xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        if (set.drawFilled) {
            float fillY = set.fillFormatter != null ? set.fillFormatter.getFillLinePosition(set, this) : axis.axisMinimum;
            Path fill = new Path(path);
            fill.lineTo(xs[n - 1], py(fillY, axis, rect));
            fill.lineTo(xs[0], py(fillY, axis, rect));
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(set.fillColor);
            paint.setAlpha(set.fillAlpha);
            canvas.drawPath(fill, paint);
        }
        linePaint(set.color, set.lineWidth, null);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        float radius = set.circleRadius * density;
        for (int i = 0; i < n; i++) {
            if (set.drawCircles) {
                paint.setColor(set.circleColor);
                canvas.drawCircle(xs[i], ys[i], radius, paint);
                if (set.drawCircleHole) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], radius / 2f, paint);
                }
            }
            if (set.drawValues) {
                paint.setColor(set.valueTextColor);
                paint.setTypeface(null);
                paint.setTextSize(set.valueTextSize * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(number(entries.get(i).getY()), xs[i], ys[i] - radius - 2 * density, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            if (entries.get(i) == highlighted) {
                linePaint(Color.rgb(255, 187, 115), 1f, null);
                if (set.drawVerticalHighlight) canvas.drawLine(xs[i], rect.top, xs[i], rect.bottom, paint);
                if (set.drawHorizontalHighlight) canvas.drawLine(rect.left, ys[i], rect.right, ys[i], paint);
                paint.setStyle(Paint.Style.FILL);
            }
        }
    }

    private void drawDescriptionAndLegend(Canvas canvas) {
        if (description.enabled && description.text != null && !description.text.isEmpty()) {
            textStyle(description);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, getWidth() - 5 * density, getHeight() - 5 * density, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if (!legend.enabled) return;
        float x = 5 * density;
        for (IDataSet s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            if (set.label == null || set.label.isEmpty()) continue;
            textStyle(legend);
            float size = paint.getTextSize();
            float y = getHeight() - 5 * density;
            if (legend.form != Legend.LegendForm.NONE) {
                paint.setColor(set.color);
                canvas.drawRect(x, y - size, x + size, y, paint);
                x += size + 3 * density;
                paint.setColor(legend.textColor);
            }
            canvas.drawText(set.label, x, y, paint);
            x += paint.measureText(set.label) + 8 * density;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                moved = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) moved = true;
                if (moved && dragEnabled) {
                    RectF rect = content();
                    lowX = lowestX() - (event.getX() - lastX) / rect.width() * visibleRange();
                    lowX = lowestX();
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                    select(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the point nearest to a tap, within the highest highlight distance. */
    private void select(float tx, float ty) {
        RectF rect = content();
        Entry best = null;
        int bestSet = -1;
        double bestDistance = Double.MAX_VALUE;
        List<IDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = (LineDataSet) sets.get(s);
            for (Entry e : set.getEntries()) {
                double d = Math.hypot(px(e.getX(), rect) - tx, py(e.getY(), axisOf(set), rect) - ty);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best != null && bestDistance <= maxHighlightDistance * density) {
            highlighted = best;
            if (selectedListener != null) selectedListener.onValueSelected(best, new Highlight(best.getX(), best.getY(), bestSet));
        } else {
            highlighted = null;
            if (selectedListener != null) selectedListener.onNothingSelected();
        }
        invalidate();
    }
}
