/*
 * Maps each wheel position to the binder's list, writes that kind into the activity's shared
 * selectedKind for the confirm button, and vibrates 10 ms.
 */
package com.raldator.pocketmedical;

import com.itheima.wheelpicker.WheelPicker;

public class DrugKindSelectListener implements WheelPicker.OnItemSelectedListener {
    public final DrugKindPickerBinder binder;

    public DrugKindSelectListener(DrugKindPickerBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        this.binder.activity.selectedKind = (String) this.binder.kinds.get(position + 0);
        this.binder.activity.vibrator.vibrate(10L);
    }
}
