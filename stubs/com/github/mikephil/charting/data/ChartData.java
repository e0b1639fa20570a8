// Stand-in for MPAndroidChart's ChartData (the library is not served): the data sets of a chart and
// their x/y bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData {

    protected final List<IDataSet> dataSets = new ArrayList<>();
    public float xMin, xMax, yMin, yMax;

    public ChartData(IDataSet... sets) {
        dataSets.addAll(Arrays.asList(sets));
        notifyDataChanged();
    }

    public List<IDataSet> getDataSets() {
        return dataSets;
    }

    /** getDataSetByIndex */
    public IDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) return null;
        return dataSets.get(index);
    }

    /** addDataSet */
    public void addDataSet(IDataSet set) {
        if (set == null) return;
        dataSets.add(set);
        notifyDataChanged();
    }

    /** addEntry(entry, dataSetIndex) */
    public void addEntry(Entry entry, int dataSetIndex) {
        IDataSet set = getDataSetByIndex(dataSetIndex);
        if (set instanceof LineDataSet) {
            ((LineDataSet) set).addEntry(entry);
            notifyDataChanged();
        }
    }

    /** getDataSetCount */
    public int getDataSetCount() {
        return dataSets.size();
    }

    /** getXMax */
    public float getXMax() {
        return xMax;
    }

    /** notifyDataChanged: recomputes the bounds. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (IDataSet set : dataSets) {
            if (!(set instanceof LineDataSet)) continue;
            for (Entry e : ((LineDataSet) set).getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0f;
        }
    }

    /** setValueTextColor for every set */
    public void setValueTextColor(int color) {
        for (IDataSet set : dataSets) {
            if (set instanceof LineDataSet) ((LineDataSet) set).setValueTextColor(color);
        }
    }

    /** setValueTextSize (dp) for every set */
    public void setValueTextSize(float size) {
        for (IDataSet set : dataSets) {
            if (set instanceof LineDataSet) ((LineDataSet) set).valueTextSize = size;
        }
    }

    /** setDrawValues for every set */
    public void setDrawValues(boolean draw) {
        for (IDataSet set : dataSets) {
            if (set instanceof LineDataSet) ((LineDataSet) set).setDrawValues(draw);
        }
    }
}
