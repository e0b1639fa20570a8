package app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.game.PunishActivity;

/**
 * Shows the reward tip on the punishment screen's tip layer.
 */
public class ShowTipsTask implements Runnable {
    public final PunishActivity activity;

    public ShowTipsTask(PunishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This touches a view, so it must run on the main thread, for example posted to a Handler.
        activity.rlTips.setVisibility(View.VISIBLE);
    }
}
