// Stand-in for MPAndroidChart's ComponentBase (obfuscated as g.i.a.a.c.b; the library is not served).
// Written from the app's calls: enabled flag, text colour, typeface and text size of a chart part.
package g.i.a.a.c;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class b {

    public boolean enabled = true;
    public int textColor = Color.BLACK;
    public Typeface typeface;
    /** Text size in dp. */
    public float textSize = 10f;

    /** setEnabled */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    /** setTextColor */
    public void a(int color) {
        this.textColor = color;
    }

    /** setTypeface */
    public void a(Typeface typeface) {
        this.typeface = typeface;
    }

    /** setTextSize (dp) */
    public void a(float size) {
        this.textSize = size;
    }
}
