/*
 * Turns a press on a view into a delayed long-press callback and, for effect types 2 and 3, a
 * particle effect that plays while the finger stays down. ACTION_DOWN records the start point,
 * schedules the long-press runnable on the handler and, for those types, starts the effect.
 * ACTION_UP, or a move beyond the slop, cancels the runnable, tears the effect down and leaves
 * view invisible.
 */
package app.prompts;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.fadai.particlesmasher.ParticleSmasher;

import com.fadai.particlesmasher.SmashAnimator;

public class ParticleTouchListener implements View.OnTouchListener {
    public final View v;
    public final Handler handler;
    public final int effectType;
    public final ParticleSmasher ps;
    public final View view;
    public final long longPressDelay;
    public final View.OnLongClickListener longClickListener;
    /**
     * Position of the last ACTION_DOWN in the touched view's coordinates, truncated to int;
     * ACTION_MOVE measures drift from it.
     */
    public int downX, downY;
    /**
     * Drift allowance in pixels, set to 30 by the constructor; only a move of more than this
     * cancels the press.
     */
    public int touchSlop;

    /**
     * Null until a down event with effect type 2 or 3 starts an effect; later events pass it to
     * ps.removeAnimator.
     */
    public SmashAnimator particleEffect = null;
    public Runnable longPressRunnable;


    public ParticleTouchListener(View v, Handler handler, int effectType, ParticleSmasher ps, View view, long longPressDelay, View.OnLongClickListener longClickListener) {
        this.v = v;
        this.handler = handler;
        this.effectType = effectType;
        this.ps = ps;
        this.view = view;
        this.longPressDelay = longPressDelay;
        this.longClickListener = longClickListener;
        touchSlop = 30;
        longPressRunnable = new Runnable() {
            public void run() {
                if (longClickListener != null) {
                    longClickListener.onLongClick(v);
                }
            }
        };
    }

    @Override
    public boolean onTouch(View touchedView, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Asks the parent of v, not of touchedView, to stop intercepting, so this listener
                // keeps getting the gesture.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Clears any long press still pending from an earlier gesture before scheduling a
                // new one.
                handler.removeCallbacks(longPressRunnable);
                downX = x;
                downY = y;
                handler.postDelayed(longPressRunnable, longPressDelay);
                // 类型2、3在按下时播放粒子效果
                if (effectType == 2 || effectType == 3) {
                    // Starts a 2000 ms effect whose end callback restores the view through
                    // ps.reShowView.
                    particleEffect = ps.with(view);
                    particleEffect.setDuration(2000L);
                    particleEffect.setStyle(1);
                    particleEffect.setHorizontalMultiple(1.5f);
                    particleEffect.setVerticalMultiple(1f);
                    particleEffect.addAnimatorListener(new SmashAnimator.OnAnimatorListener() {
                        @Override
                        public void onAnimatorEnd() {
                            ps.reShowView(view);
                        }
                    });
                    particleEffect.start();
                }
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                handler.removeCallbacks(longPressRunnable);
                if (effectType == 2 || effectType == 3) {
                    // The view is reshown, the animator removed and the smasher cleared before the
                    // view is hidden, so a release ends with it invisible.
                    ps.reShowView(view);
                    ps.removeAnimator(particleEffect);
                    ps.clear();
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at (100,100) and a move to (131,100) give 31 > 30, which cancels
                // the press; a move to (130,100) gives 30, which does not.
                if (Math.abs(downX - x) > touchSlop || Math.abs(downY - y) > touchSlop) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    handler.removeCallbacks(longPressRunnable);
                    if (effectType == 2 || effectType == 3) {
                        ps.reShowView(view);
                        ps.removeAnimator(particleEffect);
                        ps.clear();
                        view.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            default:
                break;
        }
        // Returns true for every action, so this listener consumes the whole gesture.
        return true;
    }
}
