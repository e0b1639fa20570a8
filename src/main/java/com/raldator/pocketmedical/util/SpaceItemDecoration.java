package com.raldator.pocketmedical.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Item offsets of a list, given in pixels under the keys top_decoration, bottom_decoration,
 * left_decoration and right_decoration (a missing key is 0).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The map is kept as passed and read on every layout, so later changes to it apply.
     */
    public final HashMap<String, Integer> spaces;

    public SpaceItemDecoration(HashMap<String, Integer> spaces) {
        this.spaces = spaces;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same four offsets.
        outRect.top = space("top_decoration");
        outRect.bottom = space("bottom_decoration");
        outRect.left = space("left_decoration");
        outRect.right = space("right_decoration");
    }

    public final int space(String key) {
        Integer value = spaces.get(key);
        // Unboxing a null would throw, so a missing key gives 0.
        return value == null ? 0 : value;
    }
}
