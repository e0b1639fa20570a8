// Stand-in for MPAndroidChart's LineData (obfuscated as g.i.a.a.d.n_2).
package g.i.a.a.d;

import g.i.a.a.g.b.f_2;

public class n_2 extends k_2 {

    public n_2(f_2... sets) {
        super(sets);
    }
}
