package app.alarm.common.bean;

/**
 * EventBus event posted when the user starts sleeping with an alarm set up.
 */
public class AlarmStateEvent {
    /**
     * Public and mutable; every EventBus subscriber of one post gets this same instance.
     */
    public boolean isOpen;

    public AlarmStateEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
