package com.sd.lib.switchbutton;

/**
 * Stand-in for the switch-button library's SwitchButton (com.sd.lib.switchbutton, not served), with
 * the obfuscated names the app calls: c() is "is checked", a is the checked-change callback.
 */
public interface SwitchButton {

    boolean c();

    interface a {
        void a(boolean checked, SwitchButton view);
    }
}
