package loginmodel;

import databinding.LoggedInUser;

/**
 * The outcome of a login: the signed-in user, or an error (a string resource).
 */
public final class LoginResult {
    public Integer error;
    public LoggedInUser success;

    public LoginResult(LoggedInUser success) {
        this.success = success;
    }
}
