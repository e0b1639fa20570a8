/*
 * A SurfaceView whose drawing is clipped to a circle centered in the view, with a diameter equal
 * to its shorter side. onMeasure rebuilds the circular path on every measure pass, and draw
 * applies that path before the normal drawing runs.
 */
package com.raldator.pocketmedical.heartRate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;

public class CircleCameraPreview extends SurfaceView {
    /**
     * 画圆的剪切路径
     */
    public Path clipPath;
    /**
     * 圆中心
     */
    public Point center;

    public CircleCameraPreview(Context context) {
        super(context);
        initView();
    }

    public CircleCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CircleCameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        clipPath = new Path();
        center = new Point();
    }

    @Override
    public void draw(Canvas canvas) {
        // From API 26 the one-argument clipPath intersects the path with the current clip; earlier
        // versions pass REPLACE so that the circle replaces the clip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipPath(clipPath);
        }else {
            canvas.clipPath(clipPath, Region.Op.REPLACE);
        }
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Sizes come straight from the measure specs. For 400 x 300 the center is (200, 150) and
        // the radius is the smaller half, 150, so the circle touches the top and bottom edges.
        center.x = width>>1;
        center.y = height>>1;
        int radius = center.x>center.y?center.y:center.x;
        Log.i("CircleCameraPreview", "onMeasure: "+ center.toString());
        // The path is reset first so repeated measure passes do not add a second circle to it.
        clipPath.reset();
        clipPath.addCircle(center.x, center.y, radius, Path.Direction.CCW);
        setMeasuredDimension(width, height);
    }


}
