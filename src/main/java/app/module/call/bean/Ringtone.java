/*
 * Mutable data for one list row: title and uri as strings, plus the selected flag that
 * RingtoneAdapter draws as a check mark.
 */
package app.module.call.bean;

/**
 * A system ringtone offered by RingtonePicker.
 */
public class Ringtone {
    public boolean selected;
    public String title;
    public String uri;

    public Ringtone(boolean selected, String title, String uri) {
        this.selected = selected;
        this.title = title;
        this.uri = uri;
    }
}
