/*
 * Draws a 24-point hourly temperature curve with a dot and a degree label at each point, dashed
 * drops from each point to the bottom edge, and a baseline along the bottom. setTempDay stores the
 * array and requests a redraw. onDraw fixes the column positions on its first run and rescales
 * every temperature to a y coordinate between the top and bottom margins. It then draws segments,
 * drops, dots and labels in one pass and the baseline last. Index 1 is the highlighted hour, drawn
 * with a two-colour ring and its own drop colour, and -1000 marks an hour whose dot, label and
 * outgoing segment are skipped.
 */
package com.raldator.weather.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.raldator.weather.core.bean.WeatherModel;

import app.res.color.ColorIds;

import java.util.List;

public class LineChartViewHour extends View {
    public float[] xPositions = new float[24];
    public float[] yPositions = new float[24];
    public int[] temperatures = new int[24];
    /**
     * Recomputed on every draw from the current array.
     */
    public int minTemp, maxTemp;
    public float textSize, dotRadius, selectedRingRadius, verticalPadding, labelOffset, density;
    public Paint linePaint, axisPaint, pointPaint, textPaint, dashPaint, ringPaint;
    public float xStep;
    public int viewHeight;
    public int screenWidth;
    public boolean selectBg;
    public int lineColor;
    public int dashColor;
    public int textColor;
    public int selectedTextColor;


    public void setSelectBg(boolean selectBg) {
        this.selectBg = selectBg;
    }

    /**
     * Extra margin in raw pixels, not scaled by density; half of it is added to both the top and
     * the bottom margin.
     */
    public int offset = 70;

    public LineChartViewHour(Context context) {
        super(context);
        initScreen(context);
        initPaints();
    }


    public LineChartViewHour(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        Activity activity = (Activity) context;
        initScreen(context);
        initPaints();
    }

    public void initScreen(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
    }

    private Point[] getPoints() {
        Point[] points = new Point[temperatures.length];
        for (int i = 0; i < temperatures.length; i++) {
            Point point = new Point((int) xPositions[i], (int) yPositions[i]);
            points[i] = point;
        }
        return points;
    }

    /**
     * The colours that depend on selectBg are resolved here, during construction.
     */
    public void initPaints() {
        density = getResources().getDisplayMetrics().density;
        textSize = getResources().getDisplayMetrics().scaledDensity * 14; // 14sp
        dotRadius = 2f * density;
        selectedRingRadius = 3f * density;
        verticalPadding = 3f * density;
        labelOffset = 10f * density;
        float strokeWidth = 1f * density;
        lineColor = getResources().getColor(ColorIds.fengli_s);
        // Drops of unselected hours use this colour; the selected hour's drop takes the opposite
        // choice in onDraw.
        dashColor = getResources().getColor(selectBg ? ColorIds.color_ffffff_100 : ColorIds.color_ffffff_50);
        textColor = getResources().getColor(selectBg ? ColorIds.color_ffffff_100 : ColorIds.color_ffffff_50);
        selectedTextColor = getResources().getColor(selectBg ? ColorIds.color_ffffff_100 : ColorIds.color_ffffff_50);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStyle(Paint.Style.STROKE);

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(strokeWidth);

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(strokeWidth / 2);


        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        // Fills the inner disc of the selected hour's ring.
        ringPaint.setColor(getResources().getColor(ColorIds.color_0e57ff_100));


        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        getPoints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (viewHeight == 0) {
            viewHeight = getHeight();

            // Integer division makes 16 slots with a point in the centre of each pair, so eight
            // hours fit per screen width. A 1080px screen gives xStep 67, with points at 67, 201,
            // 335 and so on, up to 3149 for index 23.
            xStep = screenWidth / 16;
            for (int i = 0; i < 24; i++) {
                xPositions[i] = i * 2 * xStep + xStep;

            }
        }

        // The bounds start from the entry at index 1 and widen over every entry except -1000.
        minTemp = temperatures[1];
        maxTemp = temperatures[1];
        for (int temp : temperatures) {
            if (temp != -1000) {
                if (temp < minTemp) {
                    minTemp = temp;
                }
                if (temp > maxTemp) {
                    maxTemp = temp;
                }
            }
        }
        int tempRange = maxTemp - minTemp;
        // 计算上下边距距离
        float verticalOffset = verticalPadding + textSize + labelOffset + dotRadius + offset / 2;
        // 计算可用高度
        float usableHeight = viewHeight - 2 * verticalOffset;
        // 计算比例因子
        float scaleFactor = usableHeight / tempRange;
        // 遍历所有温度数据点
        for (int i = 0; i < 24; i++) {
            // 计算垂直坐标
            yPositions[i] = viewHeight - (temperatures[i] - minTemp) * scaleFactor - verticalOffset;
        }

        linePaint.setColor(lineColor);
        pointPaint.setColor(lineColor);
        for (int i = 0; i < 24; i++) {
            if (temperatures[i] != -1000) {//数值正常的绘制
                // The i < 23 test keeps i + 1 in range; the last hour has no outgoing segment, and
                // its drop is drawn after the loop.
                if (i < (23)) {//两点之间的连线 和虚线
                    linePaint.setAlpha(255);
                    linePaint.setPathEffect(null);
                    canvas.drawLine(xPositions[i], yPositions[i], xPositions[i + 1], yPositions[i + 1], linePaint);
                    //画线的虚影
                    dashPaint.setAlpha(255);
                    float dashLength = 6 * density; // 虚线段长度
                    // The dash is rebuilt on every iteration, 6dp on and 6dp off.
                    dashPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0));
                    if (i != 1) {
                        dashPaint.setColor(dashColor);
                    } else {
                        dashPaint.setColor(getResources().getColor(selectBg ? ColorIds.color_ffffff_50 : ColorIds.color_ffffff_100));
                    }
                    // Each drop runs from the bottom edge up to its point.
                    canvas.drawLine(xPositions[i], viewHeight, xPositions[i], yPositions[i], dashPaint);
                }
                if (i != 1) {//绘制不选中的点
                    pointPaint.setAlpha(255);
                    canvas.drawCircle(xPositions[i], yPositions[i], dotRadius, pointPaint);
                } else {//绘制选中的点
                    pointPaint.setAlpha(255);
                    // The selected hour is a 7.5dp disc in the line colour with a 4.5dp disc in
                    // ringPaint's colour on top, drawn in that order so the inner disc stays
                    // visible.
                    canvas.drawCircle(xPositions[i], yPositions[i], selectedRingRadius * 5 / 2, pointPaint);
                    canvas.drawCircle(xPositions[i], yPositions[i], selectedRingRadius * 3 / 2, ringPaint);
                }
                if (i != 1) {
                    textPaint.setColor(textColor);
                    drawLabel(canvas, textPaint, i, temperatures, yPositions);
                } else {
                    textPaint.setColor(selectedTextColor);
                    drawLabel(canvas, textPaint, i, temperatures, yPositions);
                }
            }
        }
        //横线
        axisPaint.setPathEffect(null);
        axisPaint.setColor(dashColor);
        // The baseline must be solid, and the path effect was cleared just above because the
        // previous frame left a dash on axisPaint. The line starts at the first point's x and runs
        // four screen widths.
        canvas.drawLine(xStep, viewHeight, screenWidth * 4, viewHeight, axisPaint);
        float dashLength = density * 2;
        axisPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0));
        // Index 23 gets no drop inside the loop, so its drop is drawn here with a 2dp dash in the
        // axis colour.
        canvas.drawLine(xPositions[23], viewHeight, xPositions[23], yPositions[23], axisPaint);

    }

    public final void drawLabel(Canvas canvas, Paint textPaint, int i, int[] temps, float[] yPositions) {
        // The label sits above the dot by the dot radius plus labelOffset; drawText anchors text
        // at its baseline.
        canvas.drawText(temps[i] + "°", xPositions[i], yPositions[i] - dotRadius - labelOffset, textPaint);
    }

    // 数据更新方法
    public void setHourlyData(List<WeatherModel.HourlyForecastBean> result) {
        invalidate(); // 触发重绘
    }

    public void setTempDay(int[] tempDay) {
        // 设置数据
        this.temperatures = tempDay;
        // The array is kept by reference; onDraw reads indices 0 to 23 and uses index 1 to seed
        // the bounds.
        invalidate(); // 触发重绘
    }

}
