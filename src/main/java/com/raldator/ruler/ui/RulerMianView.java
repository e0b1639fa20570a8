/*
 * SurfaceView that draws a vertical ruler with millimetre ticks, a horizontal pointer line the
 * user drags up and down, and a round dial at screen centre showing the reading. init computes
 * every size once from the display metrics. surfaceCreated draws the first frame on a new thread.
 * After that, each touch move shifts the pointer by the finger's movement, clamps it between
 * minOffset and maxOffset, converts it to kedu, and repaints the whole frame through drawScale.
 * maxOffset is written only by drawScale, so it stays 0 until the first frame finishes.
 */
package com.raldator.ruler.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import app.res.drawable.DrawableIds;
import shared.util.ui.size.DensityUtil;

public class RulerMianView extends SurfaceView implements SurfaceHolder.Callback {
    public int height;
    public int width;
    public float minOffset;//最小位移
    public float maxOffset;//最大位移
    /**
     * Number of tick steps from the first tick to the pointer. drawIndicator shows kedu / 10 as
     * the big digit and kedu % 10 as the small one.
     */
    public int kedu;//实际刻度
    /**
     * Holds the pointer's y coordinate in pixels; drawIndicator draws the line horizontally at
     * this y.
     */
    public float lineX;//指针
    public float textSize;//字体
    public float bigTextSize;//字体
    public float smallTextSize;//字体
    /**
     * One millimetre in pixels. Android converts COMPLEX_UNIT_MM using the display's xdpi.
     */
    public float scaleSpacing;//刻度间距
    public float tickBaseLength;//刻度基线
    public float dialRadius;//半径
    public float knobRadius;//半径
    public float innerRadius;//半径
    public float strokeWidth;//描边宽度
    public float tickScale;//刻度比例
    public Paint linePaint;
    public Paint ruleLinePaint;
    public Paint textPaint;
    public SurfaceHolder holder;
    public Bitmap background;//背景
    public int drawHeight;           //绘制的高度 = 屏高 - 68dp
    public boolean dragging = false;
    public float lastTouchY;

    public RulerMianView(Context context) {
        super(context);
        init(context);
    }

    public RulerMianView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RulerMianView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {

        // Decoded once. drawScale skips the background when this is null.
        background = BitmapFactory.decodeResource(this.getResources(), DrawableIds.icon_ruler_bg);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        dialRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm);
        innerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);

        knobRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);

        bigTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);

        smallTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        //刻度间距
        scaleSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, dm);
        //刻度高度
        tickBaseLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
        //刻度文字大小
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        //刻度线距离顶部最小位移
        minOffset = textSize / (float) 2.0;
        // These are the display's full pixel sizes, not the view's measured size, and drawScale
        // and drawIndicator lay everything out with them.
        width = dm.widthPixels;
        height = dm.heightPixels;
        drawHeight = height - DensityUtil.dpToPx(68);

        holder = getHolder();

        holder.addCallback(this);
        linePaint = new Paint();
        linePaint.setColor(0xFF1EB8F8);
        ruleLinePaint = new Paint();
        ruleLinePaint.setColor(0xFF1EB8F8);
        ruleLinePaint.setStrokeWidth(4);
        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xFF1EB8F8);
        lineX = minOffset;
        kedu = 0;

    }

    public void surfaceCreated(SurfaceHolder holder) {
        final RulerMianView surfaceView = this;
        // The first frame is drawn off the UI thread. Later frames come from touch handling and
        // the setters on the calling thread.
        new Thread() {
            public void run() {
                RulerMianView.redraw(surfaceView);
            }
        }.start();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public final void startDrag(float y) {
        lastTouchY = y;
        dragging = true;
    }

    public final void onDrag(float y) {
        if (dragging) {

            // The drag is relative: the line moves by the finger's movement, not to the finger's
            // position. For example, with lineX 100, lastTouchY 300 and a move to 320, lineX
            // becomes 120. With minOffset 30 and scaleSpacing 16, kedu = round(90 / 16) =
            // round(5.625) = 6.
            lineX = lineX + (y - lastTouchY);
            if (lineX < minOffset) {
                lineX = minOffset;
            } else if (lineX > maxOffset) {
                lineX = maxOffset;
            }
            // Rounding snaps the reading to the nearest tick, but lineX itself is not snapped, so
            // the line can sit between ticks.
            kedu = Math.round((lineX - minOffset) / scaleSpacing);
            lastTouchY = y;
            drawScale();
        }
    }

    public final void stopDrag() {
        dragging = false;
        // -1 marks that there is no active drag. onDrag ignores lastTouchY while dragging is
        // false, and startDrag overwrites it on the next press.
        lastTouchY = -1;
        drawScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                onDrag(event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                break;
        }
        // Consuming every event, including ACTION_DOWN, is what makes the later MOVE and UP events
        // reach this view.
        return true;
    }


    public final void drawScale() {
        Canvas canvas = null;

        try {
            // lockCanvas returns null when the surface is not available. The call that follows
            // then throws, the empty catch swallows it and the frame is skipped, and finally
            // unlocks only a canvas that was actually locked.
            canvas = holder.lockCanvas();
            canvas.drawColor(Color.WHITE);
            if (background != null && background.getWidth() > 0) {
                Rect mSrcRect, mDestRect;
                mSrcRect = new Rect(0, 0, background.getWidth(), background.getHeight());
                mDestRect = new Rect(0, 0, width, drawHeight);
                canvas.drawBitmap(background, mSrcRect, mDestRect, null);
            }

            // 遍历绘制刻度数和刻度线
            float y = minOffset;
            int lineNumber = 0;

            // Ticks are drawn one scaleSpacing apart for as long as y stays below height -
            // minOffset. For example, with height 2000, minOffset 30 and spacing 16, the ticks run
            // from 30 to 30 + 16·121 = 1966.
            while (this.height - minOffset - y > 0.0f) {

                if (lineNumber % 5 == 0) {
                    if ((lineNumber & 1) == 0) {
                        tickScale = 1.0f;
                        //获取刻度数的字符串
                        String scaleUnm = String.valueOf(lineNumber / 10);
                        Rect bounds = new Rect();
                        float nn = textPaint.measureText(scaleUnm); //获取刻度的宽
                        textPaint.getTextBounds(scaleUnm, 0, scaleUnm.length(), bounds);    //获取刻度的高
                        // The label's x sits past the longest tick, offset by half a text size
                        // plus the text height. Its baseline is y plus half the label's measured
                        // width.
                        canvas.drawText(scaleUnm, textSize / 2 + tickBaseLength + bounds.height(), nn / 2 + y, textPaint);//绘制刻度数(宽度，高度)
                    } else {
                        tickScale = 0.75f;
                    }
                } else {
                    tickScale = 0.5f;
                }
                RectF locat = new RectF();//绘制的矩形
                // top is still 0 when left is computed, so left equals tickBaseLength times
                // tickScale and the rect spans x 0 to that length, 2 px tall around y.
                locat.left = tickBaseLength * tickScale + locat.top;
                locat.top = y - 1;
                locat.right = 0.0f;
                locat.bottom = y + 1;
                canvas.drawRect(locat, linePaint);//绘制刻度线
                y += scaleSpacing;
                lineNumber++;
            }
            // The loop exits after y has moved one step past the last tick, so one spacing is
            // taken back. In the example above this gives maxOffset = 1966.
            maxOffset = y - scaleSpacing;

            // The indicator is drawn after the ticks so the pointer line and dial sit on top of
            // them.
            drawIndicator(canvas);
        } catch (Exception e) {

        } finally {
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }


    }

    public int getKedu() {
        return kedu;
    }

    public void setKedu(int kedu) {
        this.kedu = kedu;
        drawScale();
    }

    public float getLineX() {
        return lineX;
    }

    public void setLineX(float lineX) {
        this.lineX = lineX;
        drawScale();
    }

    // 绘制指示器
    public final void drawIndicator(Canvas canvas) {
        // For kedu 57, big is "5" and small is "7".
        String big = String.valueOf(kedu / 10), small = String.valueOf(kedu % 10);
        Paint bigTextPaint = new Paint();
        bigTextPaint.setAntiAlias(true);
        bigTextPaint.setColor(0xFF1EB8F8);
        bigTextPaint.setTextSize(bigTextSize);

        float bigWidth = bigTextPaint.measureText(big);
        Rect bigRect = new Rect();
        bigTextPaint.getTextBounds(big, 0, big.length(), bigRect);

        Paint smallTextPaint = new Paint();
        smallTextPaint.setAntiAlias(true);
        smallTextPaint.setColor(0xFF666666);
        smallTextPaint.setTextSize(smallTextSize);
        float smallWidth = smallTextPaint.measureText(small);
        Rect smallRect = new Rect();
        smallTextPaint.getTextBounds(small, 0, small.length(), smallRect);

        canvas.drawLine(0, lineX, height, lineX, ruleLinePaint);

        Paint dialPaint = new Paint();
        dialPaint.setColor(Color.WHITE);
        dialPaint.setAntiAlias(true);
        dialPaint.setStyle(Paint.Style.FILL);

        Paint dialStrokePaint = new Paint();
        dialStrokePaint.setAntiAlias(true);
        dialStrokePaint.setColor(0xFF999999);
        dialStrokePaint.setStyle(Paint.Style.STROKE);
        dialStrokePaint.setStrokeWidth(strokeWidth);

        // The dial stays at screen centre wherever the pointer is. Both circles are filled white
        // first and then outlined, so the strokes land on top of the fills.
        canvas.drawCircle(width / 2, height / 2, dialRadius, dialPaint);
        canvas.drawCircle(width / 2, height / 2, innerRadius, dialPaint);

        canvas.drawCircle(width / 2, height / 2, dialRadius, dialStrokePaint);
        // The inner ring is outlined darker than the outer one, and the colour is then reset for
        // the knob's outline.
        dialStrokePaint.setColor(0xFF666666);
        canvas.drawCircle(width / 2, height / 2, innerRadius, dialStrokePaint);

        dialStrokePaint.setColor(0xFF999999);


        // The knob is centred on the right edge of the outer circle and covers part of the dial's
        // outline.
        canvas.drawCircle(width / 2 + dialRadius, height / 2, knobRadius, dialPaint);

        canvas.drawCircle(width / 2 + dialRadius, height / 2, knobRadius, dialStrokePaint);


        // Offsetting the baseline by half the measured text height puts the digits roughly at the
        // circle's vertical centre.
        canvas.drawText(big, width / 2 - bigWidth / 2, height / 2 + bigRect.height() / 2, bigTextPaint);

        canvas.drawText(small, width / 2 + dialRadius - smallWidth / 2, height / 2 + smallRect.height() / 2, smallTextPaint);


    }


    /**
     * Static entry point used by the thread started in surfaceCreated.
     */
    public static void redraw(RulerMianView surfaceView) {
        surfaceView.drawScale();
    }


}
