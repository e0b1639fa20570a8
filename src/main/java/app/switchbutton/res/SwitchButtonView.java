package app.switchbutton.res;

import android.content.Context;
import android.view.View;

/**
 * A View whose measured size is driven by the height constraint alone.
 */
public class SwitchButtonView extends View {
    public SwitchButtonView(Context context) {
        super(context);
    }

    // The height spec is passed for both dimensions.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the height spec as the width spec makes the width follow the height limits, and
        // the real width spec is ignored.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }

}
