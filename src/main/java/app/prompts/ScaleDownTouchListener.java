/*
 * Shrinks the view to 92% on ACTION_DOWN and restores it only on ACTION_UP, with no delayed
 * restore. Returning false keeps the view's own click handling running.
 */
package app.prompts;

import android.view.MotionEvent;
import android.view.View;

public class ScaleDownTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                break;
        }
        return false;
    }
}
