package app.event;

/**
 * Posted when WeChat reports a purchase as paid.
 */
public final class PaySuccessEvent {
}
