package databinding;

/**
 * The user that a login signed in.
 */
public final class LoggedInUser {
    public final String displayName;

    public LoggedInUser(String displayName) {
        this.displayName = displayName;
    }
}
