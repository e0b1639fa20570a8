/*
 * Static helpers that set a view's height from a cutout callback result, falling back to 10 dp,
 * plus a click throttle kept separately from the fragment one.
 */
package app.util.statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import g.q.a.a;
import g.q.a.b;

public class StatusBarHelper {

    public static int cachedStatusBarHeight;
    public static long lastCheckTime;

    public static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long nowTime = System.currentTimeMillis();
        // Math.abs also treats a clock that jumped back by under 500 ms as a fast click.
        if (Math.abs(nowTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }

    // 获取刘海区域高度并设置到目标 View 的方法
    public static void applyTopHeight(Activity context, View targetView) {
        // 获取刘海屏信息

        b.b().a(context);
        // Unlike the fragment variant, nothing is cached, so every call triggers a new lookup.
        b.b().a(context, cutoutResult -> {
            updateViewHeight(targetView, cutoutResult);
        });
    }

    public static void updateViewHeight(View view, a.b cutoutResult) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (cutoutResult.a && cutoutResult.b.size() > 0) {
            layoutParams.height = cutoutResult.b.get(0).bottom;
        } else {
            //没有刘海信息时使用 10dp 作为默认高度
            layoutParams.height = (int) (10 * scale + 0.5f);
        }
        //设置 view 的新高度
        view.setLayoutParams(layoutParams);
    }
}
