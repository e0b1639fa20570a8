/*
 * Advances the punishment screen to the next loser in failPlayerList: it loads that player's
 * avatar into the header, shows their seat number and then refreshes the page buttons. It reads
 * and bumps PunishActivity.currentPlayer, so the activity and this listener share that counter.
 */
package app.prompts;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.raldator.who_is_undercover.game.PunishActivity;

import java.io.FileNotFoundException;

import app.prompts.model.SuccessPlayer;

/**
 * Moves the punishment screen on to the next losing player: header avatar and seat number, then
 * the buttons of that page.
 */
public class NextClickListener implements View.OnClickListener {
    public final PunishActivity activity;

    public NextClickListener(PunishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Once currentPlayer reaches failCount the last loser is already shown, so further clicks
        // do nothing.
        if (activity.currentPlayer >= activity.failCount) {
            return;
        }
        activity.currentPlayer++;
        // currentPlayer counts shown players from 1, so the value after the increment minus one is
        // the list index. For example, 1 becomes 2 and reads index 1, the second loser.
        SuccessPlayer player = activity.failPlayerList.get(activity.currentPlayer - 1);
        Bitmap bitmap = null;
        if (player.avatarUri != null) {
            try {
                bitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(player.avatarUri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), player.avatarResId);
        }
        activity.civPunishHead.setImageBitmap(bitmap);
        activity.tvPunishNumberShow.setText(player.number + "号");
        activity.updatePageButtons();
    }
}
