// Stand-in for MPAndroidChart's LineData (the library is not served).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData {

    public LineData(ILineDataSet... sets) {
        super(sets);
    }
}
