/*
 * Gives the close icon and the acknowledge text of the bound layer ViewUtils' touch-dismiss
 * listener. Both ids must exist in that layer's layout, or getView has no view to hand on.
 */
package app.prompts;

import com.raldator.who_is_undercover.game.GameActivity;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * Press effects on the buttons of the forgot-my-word tip.
 */
public class ForgetDialogBinder implements LayerManager.IDataBinder {
    public final GameActivity activity;

    public ForgetDialogBinder(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(AnyLayer dialog) {
        ViewUtils.setTouchDismissListener(dialog.getView(IdRes2.iv_close));
        ViewUtils.setTouchDismissListener(dialog.getView(IdRes2.tv_ok_know));
    }
}
