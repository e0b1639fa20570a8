package app.prompts;

import android.content.Intent;
import android.view.View;

import com.raldator.who_is_undercover.game.GameOptionsActivity;
import com.raldator.who_is_undercover.game.PunishActivity;

/**
 * Play again from the last punishment page: the options screen as a replay, then this screen
 * closes.
 */
public class AgainClickListener implements View.OnClickListener {
    public final PunishActivity activity;

    public AgainClickListener(PunishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The options screen opens first; this one then closes so back does not return to it.
        Intent intent = new Intent(activity, GameOptionsActivity.class);
        intent.putExtra("isRestart", true);
        intent.putExtra("isShowInsert", true);
        activity.startActivity(intent);
        // finish after startActivity takes this screen off the back stack.
        activity.finish();
    }
}
