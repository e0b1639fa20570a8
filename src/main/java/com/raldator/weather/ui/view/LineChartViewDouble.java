/*
 * Draws two temperature curves, day and night, over up to 16 columns on one shared vertical scale,
 * with a dot and a degree label at each point. Callers pass arrays through setTempDay and
 * setTempNight, and each setter stores its array and requests a redraw. onDraw then maps every
 * temperature to a y coordinate in dayY and nightY and passes each series to drawSeries, which
 * draws segments, dots and labels through drawLabel. The value -1000 marks a missing entry; it is
 * carried from the temperature arrays into the y arrays, and drawSeries skips any point holding
 * it.
 */
package com.raldator.weather.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import app.res.color.ColorIds;

public class LineChartViewDouble extends View {
    /**
     * Column centres, filled once on the first draw and shared by both series, so day and night
     * points at the same index line up vertically.
     */
    public float[] xPositions = new float[16];

    /**
     * Screen y for each index, recomputed on every draw; -1000 here means the point is not drawn.
     */
    public float[] dayY = new float[16];
    public float[] nightY = new float[16];
    public int[] dayTemps = new int[16];
    public int[] nightTemps = new int[16];

    /**
     * All sizes are pixels derived in init from the display density, so the 2, 3 and 10
     * multipliers are dp and the text size is 14sp.
     */
    public float textSize, dotRadius, selectedDotRadius, verticalPadding, labelOffset, density;
    public Paint linePaint, pointPaint, textPaint;
    public int viewHeight;
    public int screenWidth;
    public int dayColor;
    public int nightColor;


    /**
     * The flag is read by init when it picks the line and text colours.
     */
    public void setSelectBg(boolean selectBg) {
        this.selectBg = selectBg;
    }

    public boolean selectBg;

    public LineChartViewDouble(Context context) {
        super(context);
        init(context);
    }

    public Context context;


    public LineChartViewDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        init(context);
    }

    /**
     * Fills the size fields and builds the three paints; onDraw and drawSeries use them directly,
     * so both constructors call this first.
     */
    public final void init(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        density = getResources().getDisplayMetrics().density;
        textSize = getResources().getDisplayMetrics().scaledDensity * 14;
        dotRadius = 2f * density;
        selectedDotRadius = 3f * density;
        verticalPadding = 3f * density;
        labelOffset = 10f * density;
        float strokeWidth = 1f * density;
        dayColor = getResources().getColor(selectBg ? ColorIds.fengli_s_80 : ColorIds.fengli_s);
        nightColor = getResources().getColor(selectBg ? ColorIds.fengli_s_80 : ColorIds.fengli_s);
        int textColor = getResources().getColor(selectBg ? ColorIds.color_ffffff_50 : ColorIds.color_ffffff_100);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        // The rounded corners only last until the first segment is drawn, because drawSeries sets
        // its own path effect (a dash or none) on every segment.
        linePaint.setPathEffect(new CornerPathEffect(200f));

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Layout values are fixed on the first draw, while viewHeight is still 0, and reused on
        // later draws.
        if (viewHeight == 0) {
            viewHeight = getHeight();
            getWidth();
            // Integer division splits the width into 12 slots, and each point sits in the middle
            // of a pair, so six points fit per screen width. On a 1080px screen xStep is 90, and
            // the points fall at 90, 270, 450 and so on, up to 2790 for index 15.
            float xStep = screenWidth / (24 / 2);
            for (int i = 0; i < 16; i++) {
                xPositions[i] = i * 2 * xStep + xStep;
            }
        }


        // The min and max start from the int extremes and -1000 entries are skipped, so missing
        // values never stretch the scale.
        int minDayTemp = Integer.MAX_VALUE;
        int minNightTemp = Integer.MAX_VALUE;
        int maxDayTemp = Integer.MIN_VALUE;
        int maxNightTemp = Integer.MIN_VALUE;


        for (int temp : dayTemps) {
            if (temp != -1000) {
                if (temp < minDayTemp) {
                    minDayTemp = temp;
                }
                if (temp > maxDayTemp) {
                    maxDayTemp = temp;
                }
            }
        }

        for (int temp : nightTemps) {
            if (temp != -1000) {
                if (temp < minNightTemp) {
                    minNightTemp = temp;
                }
                if (temp > maxNightTemp) {
                    maxNightTemp = temp;
                }
            }
        }

        // Both series share one scale, so heights can be compared across the two curves.
        int minTemp = Math.min(minDayTemp, minNightTemp);
        int maxTemp = Math.max(maxDayTemp, maxNightTemp);
        int tempRange = maxTemp - minTemp;

        // Space kept free above and below the curves for dots and labels
        float verticalOffset = verticalPadding + textSize + labelOffset + dotRadius;
        // For example, with viewHeight 400 and verticalOffset 60, usableHeight is 280.
        // Temperatures from 10 to 24 give scaleFactor 20, so 17 maps to 400 - 7*20 - 60 = 200, the
        // middle of the band.
        float usableHeight = viewHeight - verticalOffset * 2;
        // A flat range would divide by zero, so every valid point is placed on the middle line
        // instead.
        if (tempRange == 0) {
            for (int i = 0; i < 16; i++) {
                // An index is kept only if both its day and night values exist; one missing value
                // hides that point in both curves.
                if (this.dayTemps[i] != -1000 && this.nightTemps[i] != -1000) {
                    this.dayY[i] = usableHeight / 2f + verticalOffset;
                    this.nightY[i] = usableHeight / 2f + verticalOffset;
                } else {
                    this.dayY[i] = -1000;
                    this.nightY[i] = -1000;
                }
            }
        } else {
            float scaleFactor = usableHeight / tempRange;
            for (int i = 0; i < 16; i++) {
                if (i < this.dayTemps.length && i < this.nightTemps.length) {
                    if (this.dayTemps[i] != -1000 && this.nightTemps[i] != -1000) {
                        // Screen y grows downward, so subtracting from viewHeight puts higher
                        // temperatures nearer the top; the minimum lands at viewHeight -
                        // verticalOffset.
                        this.dayY[i] = viewHeight - (this.dayTemps[i] - minTemp) * scaleFactor - verticalOffset;
                        this.nightY[i] = viewHeight - (this.nightTemps[i] - minTemp) * scaleFactor - verticalOffset;
                    } else {
                        this.dayY[i] = -1000;
                        this.nightY[i] = -1000;
                    }
                }
            }
        }

        // The last argument picks the label side: 0 puts the label above the dot for day, 1 puts
        // it below for night.
        drawSeries(canvas, dayColor, dayTemps, dayY, 0);
        drawSeries(canvas, nightColor, nightTemps, nightY, 1);
    }

    /**
     * setColor comes first because it also resets the alpha, which the loop then sets for each
     * element.
     */
    public final void drawSeries(Canvas canvas, int lineColor, int[] temps, float[] yPositions, int index) {
        linePaint.setColor(lineColor);
        pointPaint.setColor(lineColor);
        for (int i = 0; i < 16; i++) {
            if (yPositions[i] != -1000) {//数值正常的绘制
                // A segment joins i to i+1 only when both points exist, and the i < 15 test keeps
                // i+1 inside the 16-entry arrays.
                if (i < 15 && yPositions[i + 1] != -1000) {
                    // The first segment is drawn dashed at alpha 102 (40%); the rest are solid at
                    // full alpha, so the path effect is reset on each one.
                    if (i == 0) {
                        linePaint.setAlpha(102);
                        float dashLength = 2 * density; // 虚线段长度
                        linePaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0));
                        Path path = new Path();
                        path.moveTo(xPositions[i], yPositions[i]);
                        // The segment is drawn only when the next point is not -1000.
                        path.lineTo(xPositions[i + 1], yPositions[i + 1]);
                        canvas.drawPath(path, linePaint);
                    } else {
                        linePaint.setAlpha(255);
                        linePaint.setPathEffect(null);
                        canvas.drawLine(xPositions[i], yPositions[i], xPositions[i + 1], yPositions[i + 1], linePaint);

                    }
                }
                // Index 1 is the highlighted column: it gets the larger dot and a full-alpha
                // label, while other labels are drawn at 40%.
                if (i != 1) {
                    pointPaint.setAlpha(255);
                    canvas.drawCircle(xPositions[i], yPositions[i], dotRadius, pointPaint);
                } else {
                    pointPaint.setAlpha(255);
                    canvas.drawCircle(xPositions[i], yPositions[i], selectedDotRadius, pointPaint);
                }
                if (i != 1) {
                    textPaint.setAlpha(102);
                    if (i < temps.length) {
                        drawLabel(canvas, textPaint, i, temps, yPositions, index);
                    }
                } else {
                    textPaint.setAlpha(255);
                    drawLabel(canvas, textPaint, i, temps, yPositions, index);
                }
            }
        }
    }

    /**
     * Day labels sit above the dot, clearing the dot radius plus labelOffset. Night labels sit
     * below it and add textSize, because drawText positions text by its baseline.
     */
    public final void drawLabel(Canvas canvas, Paint textPaint, int i, int[] temps, float[] yPositions, int index) {
        switch (index) {
            case 0:
                canvas.drawText(temps[i] + "°", xPositions[i], yPositions[i] - dotRadius - labelOffset, textPaint);
                break;
            case 1:
                canvas.drawText(temps[i] + "°", xPositions[i], yPositions[i] + labelOffset + textSize, textPaint);
                break;
        }
    }

    public void setTempDay(int[] tempDay) {
        // 设置数据
        this.dayTemps = tempDay;
        // The array is kept by reference, so later changes to it appear on the next redraw.
        invalidate(); // 触发重绘
    }

    public void setTempNight(int[] tempNight) {
        // 设置数据
        this.nightTemps = tempNight;
        invalidate(); // 触发重绘
    }
}
