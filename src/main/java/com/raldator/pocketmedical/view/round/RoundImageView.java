/*
 * Draws its drawable clipped to a rounded rectangle. Each onDraw turns the current drawable into a
 * bitmap and wraps it in a clamped BitmapShader. It scales the shader with one uniform factor so
 * the image covers the whole view, then fills a round rect with it. The corner radius is read in
 * dp from the first RoundImageView styleable attribute, defaulting to 10, and stored in pixels.
 */
package com.raldator.pocketmedical.view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mpj.ut4h.xwh8.R;

import shared.util.ui.size.DensityUtil;

public class RoundImageView extends AppCompatImageView {

    public BitmapShader shader;
    public float cornerRadius = 10;        // 圆角半径，默认10dp
    public Paint paint;
    public Matrix matrix = new Matrix();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        // Index 0 of the styleable is read as a float in dp (10 when absent) and converted to
        // pixels, so cornerRadius is always in px from here on.
        cornerRadius = DensityUtil.dpToPx(typedArray.getFloat(0, 10));
    }

    /**
     * A BitmapDrawable gives back its own bitmap. Any other drawable is rendered into a new
     * ARGB_8888 bitmap at its intrinsic size. A side of 0 or less, as a plain color drawable
     * reports (-1), falls back to the view's size.
     */
    public final Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }

        int width = drawable.getIntrinsicWidth() <= 0 ? getWidth() : drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight() <= 0 ? getHeight() : drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        Bitmap bitmap = toBitmap(getDrawable());
        // CLAMP stretches the edge pixels wherever the scaled bitmap would not reach the view's
        // edge.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // 计算 ImageView 的宽高和图片的宽高的比例，然后设置给 matrix，这样图片能按比例缩放铺满 ImageView
        float scale = 1.0f;
        if (bitmap == null || bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
            // Taking the larger ratio makes the bitmap cover both sides. For example, a 200x100
            // bitmap in a 300x300 view gives max(1.5, 3.0) = 3, so it becomes 600x300. The matrix
            // has no translation, so the overflow is cut off at the right or bottom, not centred.
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
        }
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);

        paint.setShader(shader);

        // 绘制圆角矩形
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        // The same radius is used for x and y, so the corners are circular arcs.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }
}
