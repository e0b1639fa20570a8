package com.fadai.particlesmasher;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ParticleSmasher library (com.fadai.particlesmasher, not served): a view laid
 * over the activity's window that breaks a view into coloured particles. Members under the names
 * the app calls: with(View) starts a smash of a view (returns its SmashAnimator), reShowView(View)
 * shows a smashed view again, removeAnimator(SmashAnimator) drops one animator, clear() drops them
 * all.
 */
public class ParticleSmasher extends View {
    private final List<SmashAnimator> animators = new ArrayList<>();

    public ParticleSmasher(Activity activity) {
        super(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SmashAnimator with(View view) {
        SmashAnimator animator = new SmashAnimator(this, view);
        animators.add(animator);
        return animator;
    }

    public void reShowView(View view) {
        view.animate().cancel();
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setAlpha(1f);
    }

    public void removeAnimator(SmashAnimator animator) {
        if (animator != null && animators.remove(animator)) {
            animator.cancel();
            invalidate();
        }
    }

    public void clear() {
        for (SmashAnimator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
        invalidate();
    }

    /** Called by an animator whose run has ended. */
    public void remove(SmashAnimator animator) {
        animators.remove(animator);
        invalidate();
    }

    /** This view's top-left corner in window coordinates. */
    public int[] windowOffset() {
        int[] location = new int[2];
        getLocationInWindow(location);
        return location;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (SmashAnimator animator : animators) {
            animator.draw(canvas);
        }
    }
}
