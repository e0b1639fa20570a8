// Stand-in for MPAndroidChart's IAxisValueFormatter, the axis value formatter (the library is not served).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    /** The label for an axis value. */
    String getFormattedValue(float value, AxisBase axis);
}
