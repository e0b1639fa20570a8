/*
 * Gives every item the same offsets, half the divider drawable's size on each side.
 */
package lib.app.prompts;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cards of a grid apart by the size of a divider drawable.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public DividerDecoration(Context context, @DrawableRes int dividerRes) {
        // The drawable is read only for its intrinsic size and is never drawn.
        divider = ContextCompat.getDrawable(context, dividerRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Neighbouring items each add half, so they end up one full divider apart. A 20 px divider
        // gives 10 px on each side and 20 px between cards, but only 10 px at the grid's outer
        // edge. An odd size loses a pixel, so 21 gives 10.
        int halfWidth = divider.getIntrinsicWidth() / 2;
        int halfHeight = divider.getIntrinsicHeight() / 2;
        outRect.set(halfWidth, halfHeight, halfWidth, halfHeight);
    }
}
