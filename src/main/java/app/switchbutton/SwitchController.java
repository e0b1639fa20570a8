/*
 * Declares the controller entry points for reading a switch's state and configuration and for
 * attaching a listener, which may be null.
 */
package app.switchbutton;

import androidx.annotation.Nullable;
import app.switchbutton.config.Config;
import app.switchbutton.listener.Listener;
import app.switchbutton.state.SwitchState;

public class SwitchController {

    public SwitchState getState() {
        throw null;
    }

    public Config getConfig() {
        throw null;
    };

    public void setListener(@Nullable Listener listener) {
        throw null;
    }

}
