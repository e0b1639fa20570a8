package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AnyLayer, the dialog-layer library (not served): a layer laid over the activity's
 * decor view, holding an inflated content layout on a coloured backdrop. Builder calls: with(Context)
 * creates, contentView(layout) sets the content, cancelableOnTouchOutside/cancelableOnClickKeyBack
 * cancel on an outside touch / on Back, backgroundColorInt the backdrop, gravity,
 * defaultContentAnimDuration the animation duration, backgroundDimAmount a black backdrop dimmed
 * to that amount, contentAnim the content animators, bindData binders run at show,
 * onLayerDismissListener dismiss listeners, onClickToDismiss(id, ids...) dismisses on a click,
 * onClick(id, listener)/onClick(listener, id) report a click, onClickToDismiss(id, listener)/
 * onClickToDismiss(listener, ids...) report and dismiss. show() shows, dismiss() dismisses,
 * isShow() tells whether it is shown, getView(id) finds a view of the content.
 */
public class AnyLayer {

    private final Activity activity;
    private int contentLayout;
    private boolean cancelableOutside = true;
    private boolean cancelableBack = true;
    private int backgroundColor = Color.TRANSPARENT;
    private int gravity = Gravity.CENTER;
    private long duration = -1;
    private LayerManager.IAnim contentAnim;
    private final List<LayerManager.IDataBinder> binders = new ArrayList<>();
    private final List<LayerManager.OnLayerDismissListener> dismissListeners = new ArrayList<>();
    private final Map<Integer, List<Click>> clicks = new LinkedHashMap<>();
    private FrameLayout layer;
    private View content;
    private boolean showing;

    private AnyLayer(Activity activity) {
        this.activity = activity;
    }

    public static AnyLayer with(Context context) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            throw new IllegalArgumentException("a layer needs an Activity context");
        }
        return new AnyLayer((Activity) c);
    }

    public AnyLayer contentView(int layoutRes) {
        contentLayout = layoutRes;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
        cancelableOutside = cancelableOnTouchOutside;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelableOnClickKeyBack) {
        cancelableBack = cancelableOnClickKeyBack;
        return this;
    }

    public AnyLayer backgroundColorInt(int colorInt) {
        backgroundColor = colorInt;
        return this;
    }

    /** Dims the backdrop to black at this amount (0..1); a later backgroundColorInt replaces it. */
    public AnyLayer backgroundDimAmount(float dimAmount) {
        backgroundColor = Color.argb(Math.round(dimAmount * 255), 0, 0, 0);
        return this;
    }

    public AnyLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyLayer defaultContentAnimDuration(long durationMillis) {
        duration = durationMillis;
        return this;
    }

    public AnyLayer contentAnim(LayerManager.IAnim anim) {
        contentAnim = anim;
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder binder) {
        binders.add(binder);
        return this;
    }

    public AnyLayer onLayerDismissListener(LayerManager.OnLayerDismissListener listener) {
        dismissListeners.add(listener);
        return this;
    }

    public AnyLayer onClickToDismiss(int viewId, int... viewIds) {
        addClick(viewId, null, true);
        for (int id : viewIds) {
            addClick(id, null, true);
        }
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        return addClick(viewId, listener, false);
    }

    public AnyLayer onClick(LayerManager.OnLayerClickListener listener, int viewId) {
        return addClick(viewId, listener, false);
    }

    public AnyLayer onClickToDismiss(int viewId, LayerManager.OnLayerClickListener listener) {
        return addClick(viewId, listener, true);
    }

    /** Reports a click on any of the views and dismisses. */
    public AnyLayer onClickToDismiss(LayerManager.OnLayerClickListener listener, int viewId, int... viewIds) {
        addClick(viewId, listener, true);
        for (int id : viewIds) {
            addClick(id, listener, true);
        }
        return this;
    }

    private AnyLayer addClick(int viewId, LayerManager.OnLayerClickListener listener, boolean dismiss) {
        List<Click> list = clicks.get(viewId);
        if (list == null) {
            list = new ArrayList<>();
            clicks.put(viewId, list);
        }
        list.add(new Click(listener, dismiss));
        return this;
    }

    /** Shows the layer. */
    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        layer = new FrameLayout(activity);
        layer.setBackgroundColor(backgroundColor);
        layer.setClickable(true);
        layer.setOnClickListener(v -> {
            if (cancelableOutside) {
                dismiss();
            }
        });
        layer.setFocusableInTouchMode(true);
        layer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && cancelableBack) {
                dismiss();
            }
            return true;
        });
        content = LayoutInflater.from(activity).inflate(contentLayout, layer, false);
        content.setClickable(true);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.gravity = gravity;
        layer.addView(content, params);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.requestFocus();
        for (Map.Entry<Integer, List<Click>> entry : clicks.entrySet()) {
            View view = content.findViewById(entry.getKey());
            if (view == null) {
                continue;
            }
            List<Click> list = entry.getValue();
            view.setOnClickListener(v -> {
                boolean dismiss = false;
                for (Click click : list) {
                    if (click.listener != null) {
                        click.listener.onClick(this, v);
                    }
                    dismiss |= click.dismiss;
                }
                if (dismiss) {
                    dismiss();
                }
            });
        }
        for (LayerManager.IDataBinder binder : new ArrayList<>(binders)) {
            binder.bind(this);
        }
        if (contentAnim != null) {
            Animator in = contentAnim.inAnim(content);
            if (in != null) {
                if (duration >= 0) {
                    in.setDuration(duration);
                }
                in.start();
            }
        }
    }

    /** Dismisses the layer. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        for (LayerManager.OnLayerDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismissing(this);
        }
        Animator out = contentAnim == null ? null : contentAnim.outAnim(content);
        if (out == null) {
            remove();
            return;
        }
        if (duration >= 0) {
            out.setDuration(duration);
        }
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove();
            }
        });
        out.start();
    }

    private void remove() {
        ViewGroup parent = (ViewGroup) layer.getParent();
        if (parent != null) {
            parent.removeView(layer);
        }
        for (LayerManager.OnLayerDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismissed(this);
        }
    }

    /** Whether the layer is shown. */
    public boolean isShow() {
        return showing;
    }

    /** A view of the shown content, or null. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return content == null ? null : (V) content.findViewById(viewId);
    }

    private static final class Click {
        final LayerManager.OnLayerClickListener listener;
        final boolean dismiss;

        Click(LayerManager.OnLayerClickListener listener, boolean dismiss) {
            this.listener = listener;
            this.dismiss = dismiss;
        }
    }
}
