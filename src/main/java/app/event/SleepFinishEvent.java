package app.event;

/**
 * EventBus event posted when a sleep ends by sliding up and its record has been saved.
 */
public class SleepFinishEvent {
    /**
     * Public and mutable; every EventBus subscriber of one post gets this same instance.
     */
    public boolean isFinish;

    public SleepFinishEvent(boolean isFinish) {
        this.isFinish = isFinish;
    }
}
