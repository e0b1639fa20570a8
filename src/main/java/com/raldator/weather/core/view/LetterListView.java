/*
 * Draws a vertical index strip of 27 labels, a location entry followed by A to Z, each in an equal
 * slice of the view's height, and reports which label a finger is over. Touches are handled
 * entirely in dispatchTouchEvent. The finger's y position picks a slice. A change of slice
 * notifies the listener, highlights the label and shows it in an optional hint view. Lifting the
 * finger clears the selection and hides the hint. selectedIndex is the state shared between touch
 * handling and onDraw, and each change calls invalidate to redraw.
 */
package com.raldator.weather.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class LetterListView extends View {

    /**
     * Must be set for any selection: with no listener, presses neither highlight a label nor show
     * the hint.
     */
    public OnLetterChangedListener listener;
    public String[] letters = {"定位", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public int textSize;
    public int selectedIndex = -1;//当前选中的字母，默认-1
    public Paint paint = new Paint();
    /**
     * Both colours hold the same value, so a selected label stands out only by its fake-bold
     * weight.
     */
    public int normalColor = Color.parseColor("#644C46"), selectedColor = Color.parseColor("#644C46");
    private int textColor = Color.parseColor("#ffffff");
    /**
     * Optional overlay that shows the selected label during a press and is hidden on release.
     */
    public TextView hintView;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        float y = event.getY();
        int oldSelect = selectedIndex;
        OnLetterChangedListener listener = this.listener;
        // Scales y to a slice index: with height 540 and 27 labels, y = 100 gives 100 / 540 * 27 =
        // 5, the label E. The cast truncates toward zero, so y just above the top (above -20 here)
        // still gives 0. A y at or below the bottom gives 27 or more, which the range check below
        // ignores.
        int newSelect = (int) (y / getHeight() * letters.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
                // Resetting to -1 means the next press fires the listener again, even on the same
                // label.
                selectedIndex = -1;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(View.GONE);
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:    //有按下的动作
                // Only a change of slice notifies, so moving within one label's slice does not
                // repeat the callback.
                if (oldSelect != newSelect) {
                    if (listener != null) {
                        if (newSelect >= 0 && newSelect < letters.length) {
                            listener.onLetterChanged(letters[newSelect]);
                            selectedIndex = newSelect;
                            invalidate();
                            if (hintView != null) {
                                hintView.setVisibility(VISIBLE);
                                //选中“定位”时，显示的字母
                                if (letters[newSelect].equals("定位") || letters[newSelect].equals("定位")) {
                                    hintView.setText("定位");
                                } else {
                                    hintView.setText(letters[newSelect]);
                                }
                            }
                        }
                    }
                }
                break;
        }
        // Consumes every event without calling super, so onTouchEvent below is not invoked for
        // this view.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division: a height of 550 gives slices of 20 px and leaves 10 px unused at the
        // bottom.
        int singleHeight = height / letters.length; //获取高度,等分
        //循环显示文本
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(normalColor);
            paint.setTextSize(textSize);
            paint.setAntiAlias(true);//取消锯齿;
            //设置选中字母的颜色
            if (i == selectedIndex) {
                paint.setColor(selectedColor);
                paint.setFakeBoldText(true);//设置加粗
            }
            //2-计算文字高度宽度
            float xpos = width / 2 - paint.measureText(letters[i]) / 2;
            float ypos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xpos, ypos, paint);
            // reset clears colour, size, anti-aliasing and bold, which is why each pass sets them
            // again and why bold does not carry onto the following labels.
            paint.reset();
        }
    }

    /**
     * 焦点字体大小 根据设置
     *
     * @param context
     */
    public void setup(Context context) {
        // 10 dp in pixels, e.g. 30 px at density 3; every constructor calls this, so textSize is
        // set before the first draw.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Receives the label text: either a letter or the location entry.
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String s);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public LetterListView(Context context) {
        super(context);
        setup(context);
    }
}
