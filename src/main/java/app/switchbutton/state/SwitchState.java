/*
 * Empty class; SwitchController.getState declares it as its return type.
 */
package app.switchbutton.state;

public class SwitchState {

}
