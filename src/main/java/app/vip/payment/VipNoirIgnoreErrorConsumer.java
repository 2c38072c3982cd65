package app.vip.payment;

import app.rx.functions.RxConsumer;

/**
 * Drops the throwable, so this error gives no feedback at all.
 */
public final class VipNoirIgnoreErrorConsumer implements RxConsumer {
    public @Override void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
