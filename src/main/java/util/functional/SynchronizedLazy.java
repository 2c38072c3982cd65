package util.functional;

import java.io.Serializable;

import func.Producer;

import jvm.Checks;

import sentinel.Uninitialized;

/**
 * Computes its value once, on the first getValue(), while holding a lock on this instance.
 */
public final class SynchronizedLazy<T> implements Serializable {
    public volatile Object cachedValue;
    public Producer<? extends T> initializer;
    public final Object lock;

    @Override
    public final String toString() {
        // Does not trigger initialization.
        boolean initialized = this.cachedValue != Uninitialized.VALUE;
        String result;
        if (initialized) {
            result = String.valueOf(this.getValue());
        } else {
            result = "Lazy value not initialized yet.";
        }

        return result;
    }

    public final T getValue() {
        Object value = this.cachedValue;
        Object marker = Uninitialized.VALUE;
        // Fast path without locking; because cachedValue is volatile, a published value is seen.
        if (value != marker) {
            return (T) value;
        } else {
            synchronized (this.lock) {
                // Re-read under the lock, since another thread may have finished initializing in
                // the meantime.
                value = this.cachedValue;
                if (value == Uninitialized.VALUE) {
                    Producer<? extends T> initializer = this.initializer;
                    Checks.checkNotNull(initializer);
                    // If invoke throws, the marker stays in place and the next call retries.
                    value = initializer.invoke();
                    this.cachedValue = value;
                    // Dropped after use so the initializer and what it captures can be collected.
                    this.initializer = null;
                }

            }

            return (T) value;
        }
    }

    public SynchronizedLazy(Producer initializer) {
        this.initializer = initializer;
        this.cachedValue = Uninitialized.VALUE;
        this.lock = this;
    }
}
