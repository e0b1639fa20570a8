/*
 * Static view helpers: showing a Toast built from a custom layout with vertically centered
 * gravity, attaching touch listeners to views, and testing whether a motion event falls within a
 * view's on-window bounds.
 */
package app.prompts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.raldator.who_is_undercover.game.GameActivity;

public class ViewUtils {


    /**
     * 显示自定义布局的Toast
     */
    @SuppressLint("WrongConstant")
    public static void showToast(Context context, String text, int duration) {
        // The context must be a GameActivity or the cast fails; the inflater comes from it, while
        // the Toast uses the application context.
        LayoutInflater inflater = ((GameActivity) context).getLayoutInflater();
        View view = inflater.inflate(LayoutRes2.my_toast_undercover, null);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        TextView textViewInfo = view.findViewById(IdRes2.TextViewInfo);
        textViewInfo.setText(text);
        // A duration of 0 leaves the Toast's default length.
        if (duration != 0) toast.setDuration(duration);
        int gravity = Gravity.CENTER_VERTICAL;
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }



    public static void setTouchBlockListener(View view){
        view.setOnTouchListener(new ScaleDelayTouchListener());
    }

    /**
     * 判断触摸点是否在View范围内
     */
    public static final boolean isTouchInside(View view, MotionEvent ev) {
        // A null view or event yields false.
        boolean result = false;
        if (view != null && ev != null) {
            int[] location = new int[]{0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Bounds are exclusive: with left 10 and width 50, right is 60, so a rawX of 60 counts
            // as outside.
            if ((float) left < ev.getRawX() && ev.getRawX() < (float) right && (float) top < ev.getRawY() && ev.getRawY() < (float) bottom) {
                result = true;
            }
        }
        return result;
    }

    public static void setTouchDismissListener(View view) {
        view.setOnTouchListener(new ScaleDownTouchListener());
    }

}
