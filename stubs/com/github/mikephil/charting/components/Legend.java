// Stand-in for MPAndroidChart's Legend (the library is not served): the key of the data sets' labels.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm { NONE, SQUARE }

    public LegendForm form = LegendForm.SQUARE;

    /** setForm */
    public void setForm(LegendForm form) {
        this.form = form;
    }
}
