package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;

/**
 * Stand-in for AnyLayer's LayerManager (the library is not served), the holder of its listener
 * types: IAnim creates the content's in/out animators, IDataBinder binds data to the shown layer,
 * OnLayerClickListener receives clicks, OnLayerDismissListener hears the layer being dismissed.
 */
public final class LayerManager {

    private LayerManager() {
    }

    public interface IAnim {
        Animator inAnim(View view);

        Animator outAnim(View view);
    }

    public interface IDataBinder {
        void bind(AnyLayer layer);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer layer, View view);
    }

    public interface OnLayerDismissListener {
        void onDismissing(AnyLayer layer);

        void onDismissed(AnyLayer layer);
    }
}
