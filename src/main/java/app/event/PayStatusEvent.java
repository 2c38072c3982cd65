package app.event;

/**
 * Posted when pay parameters are ready (success) or could not be had.
 */
public final class PayStatusEvent {
    public final boolean success;

    public PayStatusEvent(boolean success) {
        this.success = success;
    }
}
