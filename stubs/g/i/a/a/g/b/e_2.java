// Stand-in for MPAndroidChart's IDataSet (obfuscated as g.i.a.a.g.b.e_2).
package g.i.a.a.g.b;

public interface e_2 {

    /** getEntryCount */
    int y0();
}
