package loginmodel;

/**
 * The login form's check: the error of each field (a string resource, or null), and whether
 * both fields are valid.
 */
public final class LoginFormState {
    public final Integer usernameError;
    public final Integer passwordError;
    public final boolean isDataValid;

    public LoginFormState(Integer usernameError, Integer passwordError) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.isDataValid = false;
    }

    public LoginFormState() {
        this.usernameError = null;
        this.passwordError = null;
        this.isDataValid = true;
    }
}
