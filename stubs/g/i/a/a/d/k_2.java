// Stand-in for MPAndroidChart's ChartData (obfuscated as g.i.a.a.d.k_2): the data sets of a chart and
// their x/y bounds.
package g.i.a.a.d;

import com.github.mikephil.charting.data.LineDataSet;

import g.i.a.a.g.b.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class k_2 {

    protected final List<e_2> dataSets = new ArrayList<>();
    public float xMin, xMax, yMin, yMax;

    public k_2(e_2... sets) {
        dataSets.addAll(Arrays.asList(sets));
        k();
    }

    public List<e_2> getDataSets() {
        return dataSets;
    }

    /** getDataSetByIndex */
    public e_2 a(int index) {
        if (index < 0 || index >= dataSets.size()) return null;
        return dataSets.get(index);
    }

    /** addDataSet */
    public void a(e_2 set) {
        if (set == null) return;
        dataSets.add(set);
        k();
    }

    /** addEntry(entry, dataSetIndex) */
    public void a(m_2 entry, int dataSetIndex) {
        e_2 set = a(dataSetIndex);
        if (set instanceof LineDataSet) {
            ((LineDataSet) set).addEntry(entry);
            k();
        }
    }

    /** getDataSetCount */
    public int c() {
        return dataSets.size();
    }

    /** getXMax */
    public float e() {
        return xMax;
    }

    /** notifyDataChanged: recomputes the bounds. */
    public void k() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (e_2 set : dataSets) {
            if (!(set instanceof LineDataSet)) continue;
            for (m_2 e : ((LineDataSet) set).getEntries()) {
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
    public void b(int color) {
        for (e_2 set : dataSets) {
            if (set instanceof LineDataSet) ((LineDataSet) set).k(color);
        }
    }

    /** setValueTextSize (dp) for every set */
    public void a(float size) {
        for (e_2 set : dataSets) {
            if (set instanceof LineDataSet) ((LineDataSet) set).valueTextSize = size;
        }
    }

    /** setDrawValues for every set */
    public void a(boolean draw) {
        for (e_2 set : dataSets) {
            if (set instanceof LineDataSet) ((LineDataSet) set).b(draw);
        }
    }
}
