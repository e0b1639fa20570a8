/*
 * Exposes the LibSwitchButton styleable from R: an array of attribute ids and, for each attribute,
 * its position in that array.
 */
package app.switchbutton.res;

import com.mpj.ut4h.xwh8.R;

/**
 * The LibSwitchButton attributes (res/values/attrs_alarm.xml) read by SwitchButtonAttrs, taken
 * from the generated R.
 */
public final class StyleableRes2 {
    /**
     * Pass this array when obtaining styled attributes. The constants below are indexes into the
     * resulting TypedArray, not attribute ids, so they only make sense with values obtained for
     * this array.
     */
    public static final int[] LibSwitchButton = R.styleable.LibSwitchButton;
    public static final int LibSwitchButton_sbImageNormal = R.styleable.LibSwitchButton_sbImageNormal;
    public static final int LibSwitchButton_sbImageChecked = R.styleable.LibSwitchButton_sbImageChecked;
    public static final int LibSwitchButton_sbImageThumb = R.styleable.LibSwitchButton_sbImageThumb;
    /**
     * Each index is its own slot, so sbMargins and the four per-side margins are read separately.
     */
    public static final int LibSwitchButton_sbMargins = R.styleable.LibSwitchButton_sbMargins;
    public static final int LibSwitchButton_sbMarginLeft = R.styleable.LibSwitchButton_sbMarginLeft;
    public static final int LibSwitchButton_sbMarginTop = R.styleable.LibSwitchButton_sbMarginTop;
    public static final int LibSwitchButton_sbMarginRight = R.styleable.LibSwitchButton_sbMarginRight;
    public static final int LibSwitchButton_sbMarginBottom = R.styleable.LibSwitchButton_sbMarginBottom;
    public static final int LibSwitchButton_sbIsChecked = R.styleable.LibSwitchButton_sbIsChecked;
    public static final int LibSwitchButton_sbIsNeedToggleAnim = R.styleable.LibSwitchButton_sbIsNeedToggleAnim;
    public static final int LibSwitchButton_sbIsDebug = R.styleable.LibSwitchButton_sbIsDebug;
}
