/*
 * Handles OK on a dialog layer by dismissing it; the follow-up, such as ForgetIdiomDismissListener
 * redrawing the cards, runs from the layer's dismiss callbacks.
 */
package lib.app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.game.GameActivity;

import app.prompts.model.SuccessPlayer;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * OK on the repeated word: puts the word away.
 */
public class ForgetIdiomOkListener implements LayerManager.OnLayerClickListener {
    public final GameActivity activity;
    public final SuccessPlayer player;

    public ForgetIdiomOkListener(GameActivity activity, SuccessPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void onClick(AnyLayer dialog, View v) {
        // The click does nothing else, so any refresh happens in the dismiss listeners.
        dialog.dismiss();
    }
}
