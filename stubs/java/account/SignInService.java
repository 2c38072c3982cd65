// Stand-in for the sign-in service (the app has no account server): every sign-in succeeds and
// signs in this phone's local user.
package account;

import databinding.LoggedInUser;

public final class SignInService {
    public static LoggedInUser signIn() {
        return new LoggedInUser("本机用户");
    }
}
