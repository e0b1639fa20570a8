package shared.res.ruler.values;

import com.mpj.ut4h.xwh8.R;

/**
 * Layout ids of the ruler module, taken from the app's generated R.
 */
public final class LayoutIds {
    /**
     * Aliases of R: renaming a layout resource breaks compilation here until the field follows.
     */
    public static final int activity_ruler = R.layout.activity_ruler;
    public static final int activity_ruler_main = R.layout.activity_ruler_main;
    public static final int layout_ruler_view = R.layout.layout_ruler_view;
}
