// Stand-in for MPAndroidChart's Description (the library is not served): the text a chart draws in
// its lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public String text = "Description Label";

    /** setText */
    public void setText(String text) {
        this.text = text;
    }
}
