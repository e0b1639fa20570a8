/*
 * A click handler that finishes the GameOptionsActivity it was given.
 */
package lib.app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.game.GameOptionsActivity;

/**
 * Closes the game options screen.
 */
public class BackClickListener implements View.OnClickListener {
    public final GameOptionsActivity activity;

    public BackClickListener(GameOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // While isFastClick reports true, the tap is dropped and the screen stays open.
        if (GameOptionsActivity.isFastClick()) {
            return;
        }
        activity.finish();
    }
}
