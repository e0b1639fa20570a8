/*
 * Base ConstraintLayout for the ruler views. The constructor inflates the subclass's getLayout()
 * into itself and then binds ButterKnife views. getLayout is called from this constructor, before
 * the subclass's own field initializers run, so it must return a constant and not read subclass
 * state. addPressEffect gives any child a brief shrink animation when pressed.
 */
package com.raldator.ruler.base;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class RulerBaseConstraintLayout extends ConstraintLayout {

    public RulerBaseConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    public void addPressEffect(View v) {
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // On press the view shrinks to 95% over 50 ms, and a restore to full size
                        // is also scheduled for 500 ms later. That way the view grows back even
                        // when no ACTION_UP reaches this switch, for example on ACTION_CANCEL.
                        v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50).start();
                        // The Handler binds to the looper of the thread handling the touch, which
                        // is the UI thread, so the delayed animation runs there.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (v != null) {
                                    v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                                }
                            }
                        }, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // and click listener still run after the animation starts.
                return false;
            }
        });
    }

    @LayoutRes
    public abstract int getLayout();
}
