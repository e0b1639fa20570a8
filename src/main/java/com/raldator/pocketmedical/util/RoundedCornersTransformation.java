/*
 * Glide calls transform to make a new bitmap the size of the source, painted through a shader of
 * the source and cut to a path that has only one rounded corner. equals, hashCode and
 * updateDiskCacheKey are all built from radius, margin and cornerType, so Glide's memory and disk
 * caches keep differently set transformations apart.
 */
package com.raldator.pocketmedical.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds one corner of the picture (radius in pixels) inside a margin.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Only the two top corners can be chosen.
     */
    public enum CornerType {
        TOP_LEFT, TOP_RIGHT
    }

    public final int radius;
    public final int margin;
    public final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The bitmap takes the source's size, and outWidth and outHeight are not used. Alpha is
        // needed so that everything outside the path stays transparent.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float[] radii = new float[8];
        // radii holds an x,y pair for each corner in the order top-left, top-right, bottom-right,
        // bottom-left. TOP_RIGHT with radius 20 gives {0,0,20,20,0,0,0,0}.
        int first = cornerType == CornerType.TOP_LEFT ? 0 : 2;
        radii[first] = radius;
        radii[first + 1] = radius;
        Path path = new Path();
        // The margin insets every side. A 100x100 source with margin 5 is drawn from 5 to 95 and
        // left transparent outside.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("RoundedCornersTransformation" + radius + margin + cornerType).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ("RoundedCornersTransformation" + radius + margin + cornerType).hashCode();
    }
}
