package com.sd.lib.switchbutton;

/**
 * Stand-in for the switch-button library's SwitchButton (com.sd.lib.switchbutton, not served), with
 * the members the app calls.
 */
public interface SwitchButton {

    boolean isChecked();

    interface OnCheckedChangeCallback {
        void onCheckedChanged(boolean checked, SwitchButton view);
    }
}
