/*
 * Accepts any value and does nothing, so errors routed here are dropped.
 */
package app.vip.payment;

import io.reactivex.functions.Consumer;

public final class VipHavirIgnoreErrorConsumer implements Consumer {
    public @Override void accept(Object obj) {
    }
}
