/*
 * On a click in the layer, hands the stored game screen and player to
 * GameActivity.showForgetIdiomDialog. The clicked layer and view are not used, so the same player
 * is shown whichever button fired.
 */
package app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.game.GameActivity;

import app.prompts.model.SuccessPlayer;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * Confirming the forgot-my-word tip shows the player's seat number and word again.
 */
public class ForgetDialogConfirmListener implements LayerManager.OnLayerClickListener {
    public final GameActivity activity;
    public final SuccessPlayer player;

    public ForgetDialogConfirmListener(GameActivity activity, SuccessPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void onClick(AnyLayer dialog, View view) {
        GameActivity.showForgetIdiomDialog(activity, player);
    }
}
