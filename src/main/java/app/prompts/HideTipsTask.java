/*
 * Hides both tip views of the punishment screen. Because it touches views, it must run on the main
 * thread.
 */
package app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.game.PunishActivity;

/**
 * Takes the tip layer off the punishment screen.
 */
public class HideTipsTask implements Runnable {
    public final PunishActivity activity;

    public HideTipsTask(PunishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.rlTips.setVisibility(View.GONE);
        activity.clShowAdOverTips.setVisibility(View.GONE);
    }
}
