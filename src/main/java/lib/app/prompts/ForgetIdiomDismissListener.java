package lib.app.prompts;

import com.raldator.who_is_undercover.game.GameActivity;

import p.a.a.d_2;
import p.a.a.f_2;

/**
 * When the repeated word is put away, the cards are drawn again.
 */
public class ForgetIdiomDismissListener implements f_2.p_2 {
    public final GameActivity activity;

    public ForgetIdiomDismissListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissing(d_2 dialog) {
    }

    @Override
    public void onDismissed(d_2 dialog) {
        activity.adapter.notifyDataSetChanged();
    }
}
