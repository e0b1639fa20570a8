/*
 * Opens a tip dialog when a player's list item is clicked once the game has started, meaning the
 * player's status is 2, the value StartGameClickListener gives every player when all have seen
 * their idiom. Touching outside and pressing back do not close the dialog; its close and confirm
 * buttons dismiss it, and the confirm button also passes the player to
 * ForgetDialogConfirmListener.
 */
package app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.base.BaseWhoIsUndercoverConstraintLayout;
import com.raldator.who_is_undercover.game.GameActivity;

import app.prompts.model.SuccessPlayer;

import per.goweii.anylayer.AnyLayer;

public class ForgetIdiomClickListener implements View.OnClickListener {
    public final IdiomAdapter adapter;
    public final int position;

    public ForgetIdiomClickListener(IdiomAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (BaseWhoIsUndercoverConstraintLayout.isFastClick()) {
            return;
        }

        // The index was fixed when the listener was built, so this reads whatever model sits at
        // that position now.
        SuccessPlayer model = adapter.data.get(position);

        if (model.status == 2) {
            GameActivity activity = (GameActivity) adapter.activity;
            AnyLayer dialog = AnyLayer.with(activity);
            dialog.contentView(LayoutRes2.dialog_forget_idiom_tip_undercover);
            dialog.cancelableOnTouchOutside(false);
            dialog.cancelableOnClickKeyBack(false);
            dialog.backgroundColorInt(activity.getResources().getColor(ColorRes.color_000000_90));
            dialog.gravity(17);
            dialog.defaultContentAnimDuration(200L);
            dialog.contentAnim(new AnimatorProvider(activity));
            dialog.bindData(new ForgetDialogBinder(activity));
            // explicit empty array picks the varargs overload rather than a(int)
            dialog.onClickToDismiss(IdRes2.iv_close, new int[0]);
            dialog.onClickToDismiss(IdRes2.tv_ok_know, new ForgetDialogConfirmListener(activity, model));
            dialog.show();
        }
    }
}
