package app.exception;

/**
 * The order server answered, but with a failure; the message is the server's.
 */
public final class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
