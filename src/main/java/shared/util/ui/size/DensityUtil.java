package shared.util.ui.size;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp to px, the same job as AndroidUtilCode's SizeUtils.dp2px, which does the work.
 */
public final class DensityUtil {

    public static int dpToPx(float dp) {
        // Delegates so dp values convert exactly as SizeUtils.dp2px does elsewhere.
        return SizeUtils.dp2px(dp);
    }
}
