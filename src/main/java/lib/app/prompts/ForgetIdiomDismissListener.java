package lib.app.prompts;

import com.raldator.who_is_undercover.game.GameActivity;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * When the repeated word is put away, the cards are drawn again.
 */
public class ForgetIdiomDismissListener implements LayerManager.OnLayerDismissListener {
    public final GameActivity activity;

    public ForgetIdiomDismissListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissing(AnyLayer dialog) {
    }

    @Override
    public void onDismissed(AnyLayer dialog) {
        // Cards are redrawn only once the dialog has fully gone; onDismissing does nothing while
        // it closes.
        activity.adapter.notifyDataSetChanged();
    }
}
