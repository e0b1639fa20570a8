/*
 * Empty class; SwitchController.getConfig declares it as its return type.
 */
package app.switchbutton.config;

public class Config {

}
