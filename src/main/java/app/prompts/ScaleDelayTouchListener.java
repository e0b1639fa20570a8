/*
 * Shrinks the view to 92% over 50 ms on ACTION_DOWN and restores it on ACTION_UP or, failing that,
 * 500 ms later. Returning false leaves the event unconsumed, so the view's own click handling
 * still runs.
 */
package app.prompts;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class ScaleDelayTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                // restore the scale in case no ACTION_UP arrives
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View view = v;
                        if (view != null) {
                            view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        }
                    }
                }, 500);
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                break;
        }
        return false;
    }
}
