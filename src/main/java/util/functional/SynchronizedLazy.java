/*
 * Computes a value on the first request and returns that same value afterwards, across threads.
 * cachedValue holds the UNINITIALIZED_VALUE sentinel until the first getValue. That call takes the
 * lock, runs the initializer and publishes the result through the volatile field.
 */
package util.functional;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.UNINITIALIZED_VALUE;

public final class SynchronizedLazy<T> implements Serializable {
    public volatile Object cachedValue;
    public Function0<? extends T> initializer;
    public final Object lock;

    @Override
    public final String toString() {
        // Checks the sentinel directly, so toString never triggers the initializer.
        boolean initialized = this.cachedValue != UNINITIALIZED_VALUE.INSTANCE;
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
        if (value != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) value;
        } else {
            synchronized (this.lock) {
                // Another thread may have stored the value between the unlocked check and taking
                // the lock, and reading again here stops the initializer from running twice.
                value = this.cachedValue;
                if (value == UNINITIALIZED_VALUE.INSTANCE) {
                    Function0<? extends T> initializer = this.initializer;
                    Objects.requireNonNull(initializer);
                    value = initializer.invoke();
                    this.cachedValue = value;
                    // If invoke throws, cachedValue keeps the sentinel and the next call retries;
                    // once stored, the initializer is dropped.
                    this.initializer = null;
                }

            }

            return (T) value;
        }
    }

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.cachedValue = UNINITIALIZED_VALUE.INSTANCE;
        // Locks on the instance itself.
        this.lock = this;
    }
}
