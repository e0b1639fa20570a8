package app.prompts;

import com.raldator.who_is_undercover.game.GameActivity;

import p.a.a.d_2;
import p.a.a.f_2;

/**
 * Press effects on the buttons of the forgot-my-word tip.
 */
public class ForgetDialogBinder implements f_2.n_2 {
    public final GameActivity activity;

    public ForgetDialogBinder(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(d_2 dialog) {
        ViewUtils.setTouchDismissListener(dialog.c(IdRes2.iv_close));
        ViewUtils.setTouchDismissListener(dialog.c(IdRes2.tv_ok_know));
    }
}
