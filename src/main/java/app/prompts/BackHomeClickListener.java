package app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.game.PunishActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

/**
 * Back home from the last punishment page: closes the screen and clears the stored counts, as the
 * finish dialog's home button does.
 */
public class BackHomeClickListener implements View.OnClickListener {
    public final PunishActivity activity;

    public BackHomeClickListener(PunishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish only schedules the close, so the writes below still run in this click.
        activity.finish();
        PreferenceUtil.put("playerNumber", 0);
        PreferenceUtil.put("undercoverNumber", 0);
        PreferenceUtil.put("isOpenNoId", false);
        PreferenceUtil.put("isShowInsert", true);
        // The last-game values are reset too, so a later game does not start from the previous
        // counts.
        PreferenceUtil.put("lastPlayerNumber", 0);
        PreferenceUtil.put("lastUndercoverNumber", 0);
        PreferenceUtil.put("lastOpenNoId", false);
    }
}
