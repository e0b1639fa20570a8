/*
 * Forwards each click to GameSuccessActivity.openFinishDialog for the held activity; unlike the
 * other click listeners here, it has no fast-click guard.
 */
package app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.game.GameSuccessActivity;

public class SuccessActivityClickListener implements View.OnClickListener {
    public final GameSuccessActivity activity;

    public SuccessActivityClickListener(GameSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameSuccessActivity.openFinishDialog(activity);
    }
}
