package app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.game.PunishActivity;

/**
 * The punishment screen's finish control: asks how to leave.
 */
public class FinishClickListener implements View.OnClickListener {
    public final PunishActivity activity;

    public FinishClickListener(PunishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A static helper on PunishActivity; this listener only passes the activity on.
        PunishActivity.openExitDialog(activity);
    }
}
