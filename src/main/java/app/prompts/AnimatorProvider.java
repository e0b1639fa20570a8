package app.prompts;

import android.animation.Animator;
import android.view.View;

import com.raldator.who_is_undercover.game.GameActivity;

import p.a.a.c_2;
import p.a.a.f_2;

/**
 * Supplies the enter and exit animators for a popup; the activity argument is ignored.
 */
public class AnimatorProvider implements f_2.m_2 {
    public AnimatorProvider(GameActivity activity) { }

    @Override
    public Animator inAnim(View root) {
        return c_2.i(root);
    }

    @Override
    public Animator outAnim(View root) {
        return c_2.j(root);
    }
}
