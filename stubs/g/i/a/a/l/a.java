// Stand-in for MPAndroidChart's ColorTemplate (obfuscated as g.i.a.a.l.a).
package g.i.a.a.l;

import android.graphics.Color;

public class a {

    /** getHoloBlue */
    public static int a() {
        return Color.rgb(51, 181, 229);
    }

    /** colorWithAlpha */
    public static int a(int color, int alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
