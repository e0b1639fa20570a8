package app.prompts;

import android.animation.Animator;
import android.view.View;

import com.raldator.who_is_undercover.game.GameActivity;

import p.a.a.c_2;
import p.a.a.f_2;

/**
 * Supplies the enter and exit animators for the idiom dialog. The activity argument is not kept.
 */
public class DialogAnimationListener implements f_2.m_2 {
    public DialogAnimationListener(GameActivity activity) {
    }

    @Override
    public Animator inAnim(View dialogView) {
        return c_2.i(dialogView);
    }

    @Override
    public Animator outAnim(View dialogView) {
        return c_2.j(dialogView);
    }
}
