package app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.game.GameActivity;

import app.prompts.model.SuccessPlayer;
import p.a.a.d_2;
import p.a.a.f_2;

/**
 * Confirming the forgot-my-word tip shows the player's seat number and word again.
 */
public class ForgetDialogConfirmListener implements f_2.o_2 {
    public final GameActivity activity;
    public final SuccessPlayer player;

    public ForgetDialogConfirmListener(GameActivity activity, SuccessPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void onClick(d_2 dialog, View view) {
        GameActivity.showForgetIdiomDialog(activity, player);
    }
}
