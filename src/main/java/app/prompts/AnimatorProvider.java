/*
 * Supplies a layer's enter and exit animators: the library's helper builds a top-in animator when
 * the layer shows and a top-out animator when it leaves.
 */
package app.prompts;

import android.animation.Animator;
import android.view.View;

import com.raldator.who_is_undercover.game.GameActivity;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.LayerManager;

public class AnimatorProvider implements LayerManager.IAnim {
    public AnimatorProvider(GameActivity activity) { }

    @Override
    public Animator inAnim(View root) {
        return AnimHelper.createTopInAnim(root);
    }

    @Override
    public Animator outAnim(View root) {
        return AnimHelper.createTopOutAnim(root);
    }
}
