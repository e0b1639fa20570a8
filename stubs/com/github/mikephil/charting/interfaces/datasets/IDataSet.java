// Stand-in for MPAndroidChart's IDataSet (the library is not served).
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {

    /** getEntryCount */
    int getEntryCount();
}
