// Stand-in for MPAndroidChart's XAxis (the library is not served).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    public XAxisPosition position = XAxisPosition.TOP;

    /** setPosition */
    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
