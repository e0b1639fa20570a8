// Stand-in for MPAndroidChart's ILineDataSet (obfuscated as g.i.a.a.g.b.f_2).
package g.i.a.a.g.b;

public interface f_2 extends e_2 {
}
