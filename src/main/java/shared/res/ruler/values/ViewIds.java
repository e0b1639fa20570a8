package shared.res.ruler.values;

import com.mpj.ut4h.xwh8.R;

/**
 * View ids of the ruler module, taken from the app's generated R.
 */
public final class ViewIds {
    /**
     * Each value is the R id of the same name; renaming an id in XML breaks this file.
     */
    public static final int iv_ruler_back = R.id.iv_ruler_back;
    public static final int iv_screen = R.id.iv_screen;
    public static final int rulerView = R.id.rulerView;
    public static final int tvSecurity = R.id.tvSecurity;
    public static final int tv_ruler = R.id.tv_ruler;
}
