package p.a.a;

import android.animation.Animator;
import android.view.View;

/**
 * Stand-in for the dialog-layer library's listener types (the library is not served), under the
 * names the code uses: m_2 creates the content's in/out animators, n_2 binds data to the shown
 * layer, o_2 receives clicks, p_2 hears the layer being dismissed.
 */
public final class f_2 {

    private f_2() {
    }

    public interface m_2 {
        Animator inAnim(View view);

        Animator outAnim(View view);
    }

    public interface n_2 {
        void bind(d_2 layer);
    }

    public interface o_2 {
        void onClick(d_2 layer, View view);
    }

    public interface p_2 {
        void onDismissing(d_2 layer);

        void onDismissed(d_2 layer);
    }
}
