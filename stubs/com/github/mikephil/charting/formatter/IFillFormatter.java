// Stand-in for MPAndroidChart's IFillFormatter (the library is not served): where a filled line's
// area ends (its y value).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {

    float getFillLinePosition(ILineDataSet dataSet, LineChart dataProvider);
}
