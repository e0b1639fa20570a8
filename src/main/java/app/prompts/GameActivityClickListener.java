/*
 * Asks GameActivity.requestExit to handle the held activity when the view is clicked, dropping any
 * click for which BaseWhoIsUndercoverConstraintLayout.isFastClick returns true.
 */
package app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.base.BaseWhoIsUndercoverConstraintLayout;
import com.raldator.who_is_undercover.game.GameActivity;

public class GameActivityClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivityClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseWhoIsUndercoverConstraintLayout.isFastClick()) {
            return;
        }
        GameActivity.requestExit(activity);
    }
}
