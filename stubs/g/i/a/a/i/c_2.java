// Stand-in for MPAndroidChart's OnChartValueSelectedListener (obfuscated as g.i.a.a.i.c_2).
package g.i.a.a.i;

import g.i.a.a.d.m_2;
import g.i.a.a.f.d_2;

public interface c_2 {

    /** onValueSelected */
    void a(m_2 e, d_2 h);

    /** onNothingSelected */
    void g();
}
