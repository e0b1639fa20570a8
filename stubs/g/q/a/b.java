package g.q.a;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * Cutout helper (the app's own screen-cutout manager under obfuscated names): lets the window lay
 * out into the cutout and reports the cutout rectangles once the decor view is attached.
 */
public class b {

    private static final b INSTANCE = new b();

    public static b b() {
        return INSTANCE;
    }

    /** Lets the activity's window extend into the short-edge cutout. */
    public void a(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }

    /** Calls back on the main thread with the cutout of the activity's window. */
    public void a(Activity activity, a.c callback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            a.b result = new a.b();
            if (Build.VERSION.SDK_INT >= 28) {
                WindowInsets insets = decor.getRootWindowInsets();
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                if (cutout != null) {
                    result.b.addAll(cutout.getBoundingRects());
                    result.a = !result.b.isEmpty();
                }
            }
            callback.a(result);
        });
    }
}
