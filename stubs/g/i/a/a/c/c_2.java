// Stand-in for MPAndroidChart's Description (obfuscated as g.i.a.a.c.c_2): the text a chart draws in
// its lower right corner.
package g.i.a.a.c;

public class c_2 extends b {

    public String text = "Description Label";

    /** setText */
    public void a(String text) {
        this.text = text;
    }
}
