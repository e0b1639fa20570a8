/*
 * Fills the show-idiom dialog for one player with their number, followed by 号, and their idiom,
 * then gives them a random avatar from activity.headResIds. The chosen id is saved on the model
 * and removed from the list so a later draw cannot pick it, and the adapter is refreshed.
 */
package app.prompts;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldator.who_is_undercover.game.GameActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.prompts.model.SuccessPlayer;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class IdiomDialogBinder implements LayerManager.IDataBinder {
    public final GameActivity activity;
    public final SuccessPlayer model;

    public IdiomDialogBinder(GameActivity activity, SuccessPlayer model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void bind(AnyLayer builder) {
        // This view is looked up through the activity, not through builder.getView like the views
        // below.
        activity.bottomLayout = activity.findViewById(IdRes2.rl_remember);
        ViewUtils.setTouchDismissListener(activity.bottomLayout);

        TextView tvNumber = (TextView) builder.getView(IdRes2.tv_number_show_idiom);
        TextView tvIdiom = (TextView) builder.getView(IdRes2.tv_idiom);
        activity.headImage = (CircleImageView) builder.getView(IdRes2.civ_head_show_idiom);
        tvNumber.setText(model.number + "号");
        tvIdiom.setText(model.idiom);

        // Random.nextInt throws IllegalArgumentException on an empty headResIds; with three ids
        // left, headRand is 0, 1 or 2, and two ids remain after the removal.
        int headRand = activity.random.nextInt(activity.headResIds.size());
        activity.headImage.setImageResource(activity.headResIds.get(headRand));
        model.avatarResId = activity.headResIds.get(headRand);
        activity.headResIds.remove(headRand);
        activity.adapter.notifyDataSetChanged();
    }
}
