// Stand-in for MPAndroidChart's axis value formatter (obfuscated as g.i.a.a.e.e_2).
package g.i.a.a.e;

import g.i.a.a.c.a;

public interface e_2 {

    /** The label for an axis value. */
    String a(float value, a axis);
}
