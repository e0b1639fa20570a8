// Stand-in for MPAndroidChart's ComponentBase (the library is not served).
// Written from the app's calls: enabled flag, text colour, typeface and text size of a chart part.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {

    public boolean enabled = true;
    public int textColor = Color.BLACK;
    public Typeface typeface;
    /** Text size in dp. */
    public float textSize = 10f;

    /** setEnabled */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** setTextColor */
    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** setTypeface */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** setTextSize (dp) */
    public void setTextSize(float size) {
        this.textSize = size;
    }
}
