/*
 * Fills the kind wheel with five fixed kinds when the AnyLayer dialog binds. It appends them to
 * the caller's list, presets the activity's selectedKind to the first, and attaches
 * DrugKindSelectListener.
 */
package com.raldator.pocketmedical;

import android.graphics.Typeface;

import com.itheima.wheelpicker.WheelPicker;
import com.mpj.ut4h.xwh8.R;

import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class DrugKindPickerBinder implements LayerManager.IDataBinder {
    public final DrugAddActivity activity;
    public final List kinds;

    public DrugKindPickerBinder(DrugAddActivity activity, List kinds) {
        this.activity = activity;
        this.kinds = kinds;
    }

    @Override
    public void bind(AnyLayer builder) {
        this.kinds.add("口服");
        this.kinds.add("注射");
        this.kinds.add("吸入");
        this.kinds.add("喷雾器");
        this.kinds.add("补充品");
        // Presetting the first kind lets confirming without scrolling still produce a value.
        this.activity.selectedKind = (String) this.kinds.get(0);
        WheelPicker wheel = (WheelPicker) builder.getView(R.id.whellpicker);
        wheel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        wheel.setData(this.kinds);
        wheel.setSelectedItemPosition(0);
        wheel.setOnItemSelectedListener(new DrugKindSelectListener(this));
    }
}
