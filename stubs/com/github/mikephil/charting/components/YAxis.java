// Stand-in for MPAndroidChart's YAxis (the library is not served).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    public final AxisDependency side;
    public boolean drawTopLabel = true;
    public boolean inverted = false;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    /** setDrawTopYLabelEntry */
    public void setDrawTopYLabelEntry(boolean draw) {
        drawTopLabel = draw;
    }

    /** setInverted */
    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
