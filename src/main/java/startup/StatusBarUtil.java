package startup;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status-bar set-up of every screen: a transparent bar drawn over the layout, with dark icons. */
public class StatusBarUtil {

    /** Before the layout is set: the status bar becomes transparent and the layout goes under it. */
    public static void init(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor is ignored while the translucent flag is set and needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the order matters.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Content is laid out under the status bar, so screens must leave their own top space.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** After the layout is set: dark status-bar icons for the light screens. */
    public static void applyStyle(Window window) {
        // LIGHT_STATUS_BAR exists from API 23 on. The flag is OR-ed in to keep the layout flags
        // that init set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
