/*
 * Handles the remember button in the idiom dialog by dismissing the dialog, setting the player's
 * status to 1 and refreshing the list. When the game is not ended and activity.isAllFinished() is
 * true, every player moves to status 2, a start toast shows for 2000 ms and the tip text is
 * updated. Statuses thus run 0, 1, 2, matching IdiomCardClickListener, which acts only at 0, and
 * ForgetIdiomClickListener, which acts only at 2.
 */
package app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.base.BaseWhoIsUndercoverConstraintLayout;
import com.raldator.who_is_undercover.game.GameActivity;

import app.prompts.model.SuccessPlayer;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class StartGameClickListener implements LayerManager.OnLayerClickListener {
    public final GameActivity activity;
    public final SuccessPlayer model;

    public StartGameClickListener(GameActivity activity, SuccessPlayer model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(AnyLayer builder, View view) { // 记住了
        if (BaseWhoIsUndercoverConstraintLayout.isFastClick()) {
            return;
        }
        // At status 2 the game has started, so the press is ignored and the dialog stays open.
        if (model.status == 2) {
            return;
        }

        builder.dismiss();
        model.status = 1;
        activity.adapter.notifyDataSetChanged();

        // An ended game still gets the dismissal and status change above, but no start step.
        if (activity.isEnded) {
            return;
        }

        if (activity.isAllFinished()) {
            for (int i = 0; i < activity.players.size(); i++) {
                activity.players.get(i).status = 2;
            }
            activity.adapter.notifyDataSetChanged();

            ViewUtils.showToast(activity, "游戏正式开始喽!", 2000);
            activity.updateTipText();

            builder.dismiss();
        }
    }
}
