/*
 * Supplies an AnyLayer dialog's enter and exit animators, taken from AnimHelper's top-in and
 * top-out builders for the dialog view.
 */
package app.prompts;

import android.animation.Animator;
import android.view.View;

import com.raldator.who_is_undercover.game.GameActivity;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.LayerManager;

public class DialogAnimationListener implements LayerManager.IAnim {
    /**
     * The activity argument is not kept, so an instance holds no state and can serve any dialog.
     */
    public DialogAnimationListener(GameActivity activity) {
    }

    @Override
    public Animator inAnim(View dialogView) {
        return AnimHelper.createTopInAnim(dialogView);
    }

    @Override
    public Animator outAnim(View dialogView) {
        return AnimHelper.createTopOutAnim(dialogView);
    }
}
