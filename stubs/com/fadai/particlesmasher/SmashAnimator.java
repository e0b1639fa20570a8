package com.fadai.particlesmasher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for ParticleSmasher's SmashAnimator (the library is not served): takes a snapshot of a
 * view, hides the view and lets the snapshot's colours fly apart as particles that fade out over
 * the duration. Members as the app calls them: setDuration(long), setStyle(int) (1 explodes
 * outwards, others fall), setHorizontalMultiple(float) / setVerticalMultiple(float) how far
 * particles travel sideways / up and down (in view sizes), addAnimatorListener(OnAnimatorListener)
 * end listener, start().
 */
public class SmashAnimator {
    public static final int STYLE_EXPLOSION = 1;

    private final ParticleSmasher smasher;
    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Particle> particles = new ArrayList<>();
    private long duration = 1500L;
    private int style = STYLE_EXPLOSION;
    private float horizontalMultiple = 3f;
    private float verticalMultiple = 6f;
    private OnAnimatorListener listener;
    private ValueAnimator animator;
    private float progress;
    private boolean cancelled;

    public SmashAnimator(ParticleSmasher smasher, View view) {
        this.smasher = smasher;
        this.view = view;
    }

    public SmashAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public SmashAnimator setStyle(int style) {
        this.style = style;
        return this;
    }

    public SmashAnimator setHorizontalMultiple(float horizontalMultiple) {
        this.horizontalMultiple = horizontalMultiple;
        return this;
    }

    public SmashAnimator setVerticalMultiple(float verticalMultiple) {
        this.verticalMultiple = verticalMultiple;
        return this;
    }

    public SmashAnimator addAnimatorListener(OnAnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the smash: particles from the view's snapshot, the view shrinks away. */
    public void start() {
        makeParticles();
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(Math.min(260L, duration)).start();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            smasher.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                smasher.remove(SmashAnimator.this);
                if (!cancelled && listener != null) {
                    listener.onAnimatorEnd();
                }
            }
        });
        animator.start();
    }

    /** Stops the run without telling the end listener. */
    public void cancel() {
        cancelled = true;
        if (animator != null) {
            animator.cancel();
        }
    }

    private void makeParticles() {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(snapshot));
        int[] viewAt = new int[2];
        view.getLocationInWindow(viewAt);
        int[] smasherAt = smasher.windowOffset();
        float left = viewAt[0] - smasherAt[0];
        float top = viewAt[1] - smasherAt[1];
        int step = Math.max(4, Math.min(width, height) / 12);
        Random random = new Random();
        for (int x = step / 2; x < width; x += step) {
            for (int y = step / 2; y < height; y += step) {
                int color = snapshot.getPixel(x, y);
                if (Color.alpha(color) == 0) {
                    continue;
                }
                float dx = (random.nextFloat() * 2f - 1f) * width * horizontalMultiple / 2f;
                float dy = style == STYLE_EXPLOSION
                        ? (random.nextFloat() * 2f - 1f) * height * verticalMultiple / 2f
                        : random.nextFloat() * height * verticalMultiple;
                particles.add(new Particle(left + x, top + y, dx, dy, step / 2f, color));
            }
        }
        snapshot.recycle();
    }

    /** Draws the particles at the current point of the run. */
    public void draw(Canvas canvas) {
        for (Particle p : particles) {
            paint.setColor(p.color);
            paint.setAlpha((int) (Color.alpha(p.color) * (1f - progress)));
            canvas.drawCircle(p.x + p.dx * progress, p.y + p.dy * progress, p.radius * (1f - progress / 2f), paint);
        }
    }

    private static final class Particle {
        final float x, y, dx, dy, radius;
        final int color;

        Particle(float x, float y, float dx, float dy, float radius, int color) {
            this.x = x;
            this.y = y;
            this.dx = dx;
            this.dy = dy;
            this.radius = radius;
            this.color = color;
        }
    }

    /** Told when a smash has run its full duration. */
    public abstract static class OnAnimatorListener {
        public void onAnimatorEnd() {
        }
    }
}
