// Stand-in for MPAndroidChart's LimitLine (the library is not served): a marked level on a y axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition { RIGHT_TOP, RIGHT_BOTTOM }

    public final float limit;
    public final String label;
    public float lineWidth = 2f;
    public int lineColor = Color.rgb(237, 91, 91);
    public float[] dash;
    public LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    /** setLineWidth (dp) */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** setLineColor */
    public void setLineColor(int color) {
        lineColor = color;
    }

    /** enableDashedLine(lineLength, spaceLength, phase) */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new float[]{lineLength, spaceLength, phase};
    }

    /** setLabelPosition */
    public void setLabelPosition(LimitLabelPosition position) {
        labelPosition = position;
    }
}
