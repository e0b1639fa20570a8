// Stand-in for MPAndroidChart's fill formatter (obfuscated; g.i.a.a.e.f_2): where a filled line's
// area ends (its y value).
package g.i.a.a.e;

import com.github.mikephil.charting.charts.LineChart;

public interface f_2 {

    float a(g.i.a.a.g.b.f_2 dataSet, LineChart dataProvider);
}
