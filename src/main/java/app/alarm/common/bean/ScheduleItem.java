package app.alarm.common.bean;

/**
 * One repeat choice of an alarm: a = kind ("everyday", "week" or "month"), b = its text (a week
 * name from frequency_week, or a day "1".."28"), c = selected, d = its index in the list. Two items
 * are equal when kind, text and index match, whatever their selection, so a saved item finds its
 * generated twin with indexOf.
 */
public class ScheduleItem {
    public String a;
    public String b;
    public boolean c;
    public int d;

    public ScheduleItem(String type, String text, boolean selected, int index) {
        this.a = type;
        this.b = text;
        this.c = selected;
        this.d = index;
    }

    /**
     * Selection c is left out, so flipping it never changes equality; a saved item still matches
     * its generated twin.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleItem)) return false;
        ScheduleItem other = (ScheduleItem) o;
        return d == other.d && java.util.Objects.equals(a, other.a) && java.util.Objects.equals(b, other.b);
    }

    /**
     * Must hash exactly the fields equals compares, or HashMap and HashSet lookups miss equal
     * items.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, d);
    }
}
