/*
 * Gives a view a brief press effect by shrinking it to 95% over 50 ms on touch down and restoring
 * full size on release.
 */
package app.res.color;

import android.view.MotionEvent;
import android.view.View;

import com.raldator.weather.ui.base.BaseWeatherConstraintLayout;

public class TouchScaleListener implements View.OnTouchListener {

    public TouchScaleListener(BaseWeatherConstraintLayout view) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int what = event.getAction();
        switch (what) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50).start();
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click and long-press
        // handling still runs.
        return false;
    }
}
