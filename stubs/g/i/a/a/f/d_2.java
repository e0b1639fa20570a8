// Stand-in for MPAndroidChart's Highlight (obfuscated as g.i.a.a.f.d_2): the touched point.
package g.i.a.a.f;

public class d_2 {

    public final float x;
    public final float y;
    public final int dataSetIndex;

    public d_2(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
