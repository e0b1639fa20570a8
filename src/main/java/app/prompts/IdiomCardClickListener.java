/*
 * Opens the dialog that shows a player their idiom when their card is clicked, but only while the
 * player's status is 0 and no dialog held in the activity's shared dialog field is showing.
 * IdiomDialogBinder fills the dialog, and StartGameClickListener handles its remember button,
 * moving the player to status 1 so this card does not open again.
 */
package app.prompts;

import android.util.Log;
import android.view.View;

import com.raldator.who_is_undercover.base.BaseWhoIsUndercoverConstraintLayout;
import com.raldator.who_is_undercover.game.GameActivity;

import app.prompts.model.SuccessPlayer;

import per.goweii.anylayer.AnyLayer;

public class IdiomCardClickListener implements View.OnClickListener {
    public final IdiomAdapter adapter;
    public final int position;

    /**
     * The holder argument is not stored.
     */
    public IdiomCardClickListener(IdiomAdapter adapter, int position, IdiomAdapter.Holder holder) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (BaseWhoIsUndercoverConstraintLayout.isFastClick()) {
            return;
        }

        // The activity has a single dialog field for every card, so this stops a second card from
        // opening a dialog over a visible one.
        AnyLayer checkDialog = ((GameActivity) adapter.activity).dialog;
        if (checkDialog != null && checkDialog.isShow()) {
            return;
        }

        SuccessPlayer model = adapter.data.get(position);
        if (model.status == 0) {
            GameActivity activity = (GameActivity) adapter.activity;
            if (activity.dialog != null) {
                activity.dialog = null;
            }
            Log.d("xxxxxx", "弹窗Position: " + position);
            AnyLayer dialog = AnyLayer.with(activity);
            // Stored before show so that the check above sees it on the next click.
            activity.dialog = dialog;
            dialog.contentView(LayoutRes2.dialog_show_idiom_undercover);
            dialog.cancelableOnTouchOutside(false);
            dialog.cancelableOnClickKeyBack(false);
            dialog.backgroundColorInt(activity.getResources().getColor(ColorRes.color_000000_90));
            dialog.gravity(17);
            dialog.defaultContentAnimDuration(200L);
            dialog.contentAnim(new DialogAnimationListener(activity));
            dialog.bindData(new IdiomDialogBinder(activity, model));
            // Uses onClick rather than onClickToDismiss, so the dialog stays open until the
            // listener dismisses it.
            dialog.onClick(IdRes2.rl_remember, new StartGameClickListener(activity, model));
            dialog.show();
        }
    }
}
