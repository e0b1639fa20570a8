/*
 * Draws a circular dial of radial tick marks. Every tick is first painted in the background color,
 * then the first share of them, counted clockwise from the top, is painted again in the progress
 * color. Attributes are read once at construction and turned into two stroke paints. onSizeChanged
 * derives the tick ring's radii from the view size, and setCurrentProgress stores a new percentage
 * and triggers a redraw through onDraw.
 */
package com.raldator.pocketmedical.heartRate.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.mpj.ut4h.xwh8.R;

public class CircleProgress extends View {
    public static final String TAG = CircleProgress.class.getSimpleName();

    public Context context;
    public int defaultSize;  //默认大小
    public Paint progressPaint;  //画进度圆环的Paint
    public Paint backgroundPaint; //画背景圆环的Paint
    /**
     * 圆环的宽度
     */
    public float ringWidth;
    /**
     * 开始的角度
     */
    public float startAngle;
    /**
     * 圆环背景的颜色
     */
    public int backgroundColor;
    /**
     * 圆环进度的颜色
     */
    public int progressColor;
    /**
     * 画圆弧的边界矩形
     */
    public RectF circleBounds;
    /**
     * 圆环的宽度
     */
    public float progressWidth;

    /**
     * Defaults used when the layout omits the tick attributes. tickLength is in pixels, and
     * tickOffset pushes the ticks outward beyond the arc bounds.
     */
    public int tickCount = 50;
    public int tickOffset = 20;
    public float tickLength = 40.0f;

    /**
     * 圆心坐标点
     */
    public Point center;
    /**
     * Set in onSizeChanged: each tick runs from innerRadius out to outerRadius, with innerRadius =
     * outerRadius − tickLength.
     */
    public float innerRadius, outerRadius;
    /**
     * Integer half of the width, used as both the x and the y of the dial center when the ticks
     * are drawn.
     */
    public int centerX;
    /**
     * Read as a percentage of tickCount, 0 to 100.
     */
    public int progress;//进度

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public final void initialize(Context context, AttributeSet attrs) {
        this.context = context;
        // 150 dp in pixels, used when the parent does not impose an exact size.
        defaultSize = dpToPx(context, 150);
        circleBounds = new RectF();
        center = new Point();
        // Attributes must be parsed before initPaints, because the paints take their colors and
        // stroke width from the parsed fields.
        parseAttributes(attrs);
        initPaints();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureDimension(widthMeasureSpec, defaultSize),
                measureDimension(heightMeasureSpec, defaultSize));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float centerX = w / 2.0f;
        this.centerX = (int) centerX;
        Log.d(TAG, "onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);
        // The thicker of the two stroke widths is reserved on each side so the ring stays inside
        // the padded area. For 400 x 400 with no padding and both widths 15, radius = (400 − 30) /
        // 2 = 185.
        float maxRadius = Math.max(ringWidth, progressWidth);
        int innerWidth = (w - getPaddingLeft() - getPaddingRight());
        int innerHeight = (h - getPaddingTop() - getPaddingBottom());

        float radius = Math.min(innerWidth - 2 * (int) maxRadius, innerHeight - 2 * (int) maxRadius) / 2.0f;
        center.x = w / 2;
        center.y = h / 2;

        circleBounds.left = w / 2 - radius - maxRadius / 2.0f;
        circleBounds.top = h / 2 - radius - maxRadius / 2.0f;
        circleBounds.right = w / 2 + radius + maxRadius / 2.0f;
        circleBounds.bottom = h / 2 + radius + maxRadius / 2.0f;
        Log.d(TAG, "onSizeChanged: 控件大小 = (" + w + ", " + h + ")" + "圆心坐标 = " + center.toString()
                + ";圆半径 = " + radius + ";圆的外接矩形 = " + circleBounds.toString());

        // Continuing that example, the bounds run from 7.5 to 392.5, so outerRadius = 192 + 20 =
        // 212 and innerRadius = 212 − 40 = 172.
        outerRadius = (int) (circleBounds.width() / 2) + tickOffset;
        innerRadius = outerRadius - tickLength;

    }

    public void setCurrentProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * 解析相关属性值
     *
     * @param attrs
     */
    @SuppressLint("CustomViewStyleable")
    public final void parseAttributes(AttributeSet attrs) {
        // Values are read by index in the CircleProgressBar styleable: 0 progress color, 1 ring
        // width, 2 background color, 3 progress width, 4 tick count, 5 tick length, 6 tick offset,
        // 7 start angle. The 15.0 defaults are raw pixels.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CircleProgressBar);
        ringWidth = a.getDimension(1, 15.0f);
        startAngle = a.getFloat(7, 270.0f);
        backgroundColor = a.getColor(2, Color.WHITE);
        progressColor = a.getColor(0, Color.RED);
        progressWidth = a.getDimension(3, 15.0f);
        tickCount = a.getInteger(4, tickCount);
        tickOffset = a.getInteger(6, tickOffset);
        tickLength = a.getDimension(5, tickLength);
        a.recycle();
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        //------------progress------------
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true); //设置反锯齿
        progressPaint.setStyle(Paint.Style.STROKE);
        // Both paints take progressWidth as their stroke width; ringWidth only enters the radius
        // calculation in onSizeChanged.
        progressPaint.setStrokeWidth(progressWidth);  //设置线宽
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);//把画笔设置为圆滑
        //------------background------------
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(progressWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);//把画笔设置为圆滑
    }

    /**
     * 画刻度
     *
     * @param canvas
     */
    public final void drawProgress(Canvas canvas) {
        canvas.save();
        // Ticks are spaced evenly around a full turn, so 50 ticks are 7.2 degrees apart. Using sin
        // for x and minus cos for y puts tick 0 straight up and walks clockwise.
        float angleStep = (float) (2 * Math.PI / tickCount);
        for (int i = 0; i < tickCount; ++i) {
            canvas.drawLine(centerX + innerRadius * (float) Math.sin(angleStep * i),
                    centerX - innerRadius * (float) Math.cos(angleStep * i),
                    centerX + outerRadius * (float) Math.sin(angleStep * i),
                    centerX - outerRadius * (float) Math.cos(angleStep * i), backgroundPaint);
        }

        // The count is truncated toward zero: progress 37 with 50 ticks gives 18.5, so 18 ticks
        // are colored, and progress 0 colors none.
        int processTickCount = (int) ((progress / 100.0f) * tickCount);
        for (int i = 0; i < processTickCount; ++i) {
            canvas.drawLine(centerX + innerRadius * (float) Math.sin(angleStep * i),
                    centerX - innerRadius * (float) Math.cos(angleStep * i),
                    centerX + outerRadius * (float) Math.sin(angleStep * i),
                    centerX - outerRadius * (float) Math.cos(angleStep * i), progressPaint);
        }
        canvas.rotate(startAngle, center.x, center.y);
        canvas.restore();
    }

    /**
     * EXACTLY uses the spec size, AT_MOST the smaller of the default and the spec (a 300 px
     * default against a 200 px limit gives 200), and UNSPECIFIED the default.
     */
    public static int measureDimension(int measureSpec, int defaultSize) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int dimension = defaultSize;
        if (specMode == MeasureSpec.EXACTLY) {
            dimension = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            dimension = Math.min(defaultSize, specSize);
        }
        return dimension;
    }

    /**
     * dp转px
     *
     * @param context context
     * @param dpValue dp
     * @return px
     */
    public static int dpToPx(Context context, float dpValue) {
        // Rounds half away from zero. 150 dp at density 2.75 is 412.5, plus 0.5 gives 413; −1 dp
        // at density 1.5 is −1.5, minus 0.5 gives −2.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f * (dpValue >= 0 ? 1 : -1));
    }

}
