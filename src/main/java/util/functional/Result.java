/*
 * Holds the failure side of a success-or-failure value. A result is either any plain object or a
 * Failure wrapping a non-null Throwable, and exceptionOrNull tells the two apart.
 */
package util.functional;

import java.io.Serializable;

import java.util.Objects;

public final class Result<T> implements Serializable {

    /**
     * Returns the wrapped Throwable for a Failure, and null for any other value, including null
     * itself.
     */
    public static final Throwable exceptionOrNull(Object _this) {
        return _this instanceof Failure ? ((Failure) _this).exception : null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        @Override
        public final String toString() {
            return new StringBuilder("Failure(").append(exception).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            // Two Failures are equal when Objects.equals accepts their exceptions.
            return other instanceof Failure && Objects.equals(exception, ((Failure) other).exception);
        }

        @Override
        public final int hashCode() {
            // The constructor's non-null check means exception is never null here.
            return exception.hashCode();
        }

        public Failure(Throwable exception) {
            Objects.requireNonNull(exception, "exception");
            this.exception = exception;
        }
    }
}
