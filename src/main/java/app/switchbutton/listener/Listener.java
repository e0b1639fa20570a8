/*
 * Empty interface; SwitchController.setListener accepts an instance or null.
 */
package app.switchbutton.listener;

public interface Listener {

}
