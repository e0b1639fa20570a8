package undercover.lib.core;

import com.mpj.ut4h.xwh8.R;

/**
 * Attributes of the number stepper IncreaseDecreaseEdt, taken from the app's generated R.
 */
public final class StyleableRes2 {

    /**
     * The index constants are positions within this array, so read them from a TypedArray obtained
     * with it.
     */
    public static final int[] IncreaseDecreaseEdt = R.styleable.IncreaseDecreaseEdt;
    public static final int IncreaseDecreaseEdt_defaultNumber = R.styleable.IncreaseDecreaseEdt_defaultNumber;
    public static final int IncreaseDecreaseEdt_max = R.styleable.IncreaseDecreaseEdt_max;
    public static final int IncreaseDecreaseEdt_min = R.styleable.IncreaseDecreaseEdt_min;

    private StyleableRes2() {
    }
}
