package app.prompts;

import android.content.Intent;
import android.view.View;

import com.raldator.who_is_undercover.game.GameSuccessActivity;
import com.raldator.who_is_undercover.game.PunishActivity;

import java.util.ArrayList;

/**
 * Opens the punishment screen for the losing side of the round (GameSuccessActivity.normalPlayers
 * holds every player who is not of the winning identity).
 */
public class PunishClickListener implements View.OnClickListener {
    public final GameSuccessActivity activity;

    public PunishClickListener(GameSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Drops a quick second tap so only one punishment screen opens.
        if (GameSuccessActivity.isDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activity, PunishActivity.class);
        // PunishActivity reads the list under "failPlayerList". The extra needs an ArrayList,
        // hence the copy.
        intent.putParcelableArrayListExtra("failPlayerList", new ArrayList<>(activity.normalPlayers));
        intent.putExtra("isWatchVideo", false);
        activity.startActivity(intent);
        // Finishing means Back from the punishment screen does not return here.
        activity.finish();
    }
}
