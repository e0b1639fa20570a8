package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WheelView library (com.zyyoona7.wheel), which no registry serves. A vertical
 * wheel of text rows: the middle row is the selected item; dragging moves the rows and, on release,
 * selects the row that landed in the middle. Selecting a different position (by drag or by
 * setSelectedItemPosition) calls the listener's onItemSelected(wheel, item, position). Only the
 * members the app calls.
 */
public class WheelView<T> extends View {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private static final int VISIBLE_ROWS = 5;

    private List<T> data = new ArrayList<>();
    private OnItemSelectedListener<T> listener;
    private int selectedPosition;
    private float downY;
    private float dragOffset;
    private final float itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes are ignored here: rows are fixed at 36dp and text at 20sp, whereas the
        // library reads its own attributes.
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void setSelectedItemPosition(int position) {
        select(position);
    }

    private void select(int position) {
        dragOffset = 0;
        invalidate();
        if (data.isEmpty()) return;
        position = Math.max(0, Math.min(position, data.size() - 1));
        if (position == selectedPosition) return;
        selectedPosition = position;
        if (listener != null) listener.onItemSelected(this, data.get(position), position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            // Release snaps by the drag distance rounded to whole rows, with none of the library's
            // fling or settle animation; a 50 px drag up with 36 px rows rounds 1.39 to one row
            // later.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up brings later rows into the middle.
                int steps = Math.round((downY - event.getY()) / itemHeight);
                select(selectedPosition + steps);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int shift = Math.round(dragOffset / itemHeight);
        float rest = dragOffset - shift * itemHeight;
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1; row++) {
            int index = selectedPosition - shift + row;
            if (index < 0 || index >= data.size()) continue;
            // Both colours are fixed here; the library lets them be set.
            paint.setColor(row == 0 ? Color.parseColor("#FF212121") : Color.parseColor("#FFBDBDBD"));
            float y = centerY + row * itemHeight + rest - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(index)), centerX, y, paint);
        }
    }
}
