package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Stand-in for the dialog-layer library's animator helper (the library is not served): in/out
 * pairs for a layer's content. a/b zoom and fade, c/d fade, e/f slide from and to the bottom,
 * i/j slide from and to the top.
 */
public final class AnimHelper {

    private AnimHelper() {
    }

    public static Animator a(View target) {
        return together(ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(target, "scaleX", 0.8f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.8f, 1f));
    }

    public static Animator b(View target) {
        return together(ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0f),
                ObjectAnimator.ofFloat(target, "scaleX", target.getScaleX(), 0.8f),
                ObjectAnimator.ofFloat(target, "scaleY", target.getScaleY(), 0.8f));
    }

    public static Animator c(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
    }

    public static Animator d(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0f);
    }

    public static Animator e(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", height(target), 0f);
    }

    public static Animator f(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), height(target));
    }

    public static Animator i(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", -height(target), 0f);
    }

    public static Animator j(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), -height(target));
    }

    private static float height(View target) {
        int h = target.getMeasuredHeight();
        return h > 0 ? h : target.getResources().getDisplayMetrics().heightPixels;
    }

    private static Animator together(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }
}
