// Stand-in for MPAndroidChart's Entry (obfuscated as g.i.a.a.d.m_2): one point of a line.
package g.i.a.a.d;

public class m_2 {

    private final float x;
    private final float y;

    public m_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
