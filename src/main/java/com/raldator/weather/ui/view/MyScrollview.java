/*
 * A horizontal scroll view that takes every move gesture away from its children, while down and up
 * events go through the standard interception logic; each dispatch and each intercept is logged.
 */
package com.raldator.weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

public class MyScrollview extends HorizontalScrollView {

    public MyScrollview(Context context) {
        super(context);
        Log.e("2313123", "MyScrollview: 2");
        ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.e("2313123", "MyScrollview: 2");
        ViewConfiguration.get(context).getScaledTouchSlop();

    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration.get(context).getScaledTouchSlop();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("2313123", "dispatchTouchEvent");
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.e("2313123", "onInterceptTouchEvent");
        // getAction is not masked, so pointer down and up events carry index bits and reach the
        // final return false.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                // Returning true on a move takes the gesture from the child at once, so the child
                // receives ACTION_CANCEL and sees no further moves, whatever the touch slop.
                return true;
        }

        return false;
    }

}
