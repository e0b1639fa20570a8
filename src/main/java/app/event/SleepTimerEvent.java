package app.event;

/**
 * EventBus event posted by the sleeping screen when the alarm rings or the sleep timer ends.
 */
public class SleepTimerEvent {
    /**
     * Public and mutable; every EventBus subscriber of one post gets this same instance.
     */
    public boolean isStart;

    public SleepTimerEvent(boolean isStart) {
        this.isStart = isStart;
    }
}
