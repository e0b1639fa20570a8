package app.switchbutton.res;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Holds the attribute values that loadAttributes resolves for a switch button, each already merged
 * with its default.
 */
public class SwitchButtonAttrs {
    public int imageNormal;
    public int imageChecked;
    public int imageThumb;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public boolean isChecked;
    public boolean isNeedToggleAnim;
    public boolean isDebug;

    /**
     * Read and assign attributes.
     */
    public void loadAttributes(Context context, AttributeSet attrs) {

        // The defaults are set before the null check, so a view created without attributes still
        // gets the three images and the margins.
        this.imageNormal = DrawableRes2.lib_sb_layer_normal_view;
        this.imageChecked = DrawableRes2.lib_sb_layer_checked_view;
        this.imageThumb = DrawableRes2.lib_sb_layer_thumb_view;
        // One dimension seeds all four margins. For example, a value of 8px gives 8px on the left,
        // top, right and bottom.
        int defaultMargin = context.getResources().getDimensionPixelSize(DimenRes.lib_sb_margins);
        this.marginLeft = defaultMargin;
        this.marginTop = defaultMargin;
        this.marginRight = defaultMargin;
        this.marginBottom = defaultMargin;

        // With no attributes, the three booleans keep their field values, which are all false.
        // That includes isNeedToggleAnim, whose attribute default below is true.
        if (attrs == null)
            return;

        // The styled array must be recycled before returning; the recycle call is the last step.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes2.LibSwitchButton);
        this.imageNormal = a.getResourceId(StyleableRes2.LibSwitchButton_sbImageNormal, this.imageNormal);
        this.imageChecked = a.getResourceId(StyleableRes2.LibSwitchButton_sbImageChecked, this.imageChecked);
        this.imageThumb = a.getResourceId(StyleableRes2.LibSwitchButton_sbImageThumb, this.imageThumb);

        // The shared margin is applied first so that the per-side attributes below can override
        // it. For example, sbMargins=8px with sbMarginLeft=2px gives left 2px and the other three
        // sides 8px.
        if (a.hasValue(StyleableRes2.LibSwitchButton_sbMargins)) {
            defaultMargin = a.getDimensionPixelSize(StyleableRes2.LibSwitchButton_sbMargins, defaultMargin);
            this.marginLeft = defaultMargin;
            this.marginTop = defaultMargin;
            this.marginRight = defaultMargin;
            this.marginBottom = defaultMargin;
        }

        // Each side changes only if its attribute is present. Otherwise it keeps the shared or
        // default margin.
        if (a.hasValue(StyleableRes2.LibSwitchButton_sbMarginLeft))
            this.marginLeft = a.getDimensionPixelSize(StyleableRes2.LibSwitchButton_sbMarginLeft, this.marginLeft);
        if (a.hasValue(StyleableRes2.LibSwitchButton_sbMarginTop))
            this.marginTop = a.getDimensionPixelSize(StyleableRes2.LibSwitchButton_sbMarginTop, this.marginTop);
        if (a.hasValue(StyleableRes2.LibSwitchButton_sbMarginRight))
            this.marginRight = a.getDimensionPixelSize(StyleableRes2.LibSwitchButton_sbMarginRight, this.marginRight);
        if (a.hasValue(StyleableRes2.LibSwitchButton_sbMarginBottom))
            this.marginBottom = a.getDimensionPixelSize(StyleableRes2.LibSwitchButton_sbMarginBottom, this.marginBottom);

        // The three flags are read on every call with their own defaults; earlier field values are
        // not kept.
        isChecked = a.getBoolean(StyleableRes2.LibSwitchButton_sbIsChecked, false);
        isNeedToggleAnim = a.getBoolean(StyleableRes2.LibSwitchButton_sbIsNeedToggleAnim, true);
        isDebug = a.getBoolean(StyleableRes2.LibSwitchButton_sbIsDebug, false);

        // The array is recycled only after every read, since reading a recycled TypedArray is not
        // allowed.
        a.recycle();
    }

    /**
     * Get resource ID for normal state.
     *
     * @return Resource ID
     */
    public int getImageNormal() {
        return this.imageNormal;
    }

    /**
     * Get resource ID for checked state.
     *
     * @return Resource ID
     */
    public int getImageChecked() {
        return this.imageChecked;
    }

    /**
     * Get resource ID for thumb state.
     *
     * @return Resource ID
     */
    public int getImageThumb() {
        return this.imageThumb;
    }

    /**
     * Get margin for left in pixels.
     *
     * @return Left margin.
     */
    public int getMarginLeft() {
        return marginLeft;
    }

    /**
     * Get margin for top in pixels.
     *
     * @return Top margin.
     */
    public int getMarginTop() {
        return marginTop;
    }

    /**
     * Get margin for right in pixels.
     *
     * @return Right margin.
     */
    public int getMarginRight() {
        return marginRight;
    }

    /**
     * Get margin for bottom in pixels.
     *
     * @return Bottom margin.
     */
    public int getMarginBottom() {
        return marginBottom;
    }

    /**
     * Get the value if the switch is checked.
     *
     * @return True if checked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Get the value if the animation is enabled or not.
     * @return True if enabled.
     */
    public boolean isNeedToggleAnim() {
        return isNeedToggleAnim;
    }

    /**
     * Get the value if the debug mode is enabled or not.
     * @return True for enabled.
     */
    public boolean isDebug() {
        return isDebug;
    }
}
