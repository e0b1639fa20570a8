/*
 * Declares no methods, so any class can implement it without adding members.
 */
package app.switchbutton.callback;

public interface Callback {

}
