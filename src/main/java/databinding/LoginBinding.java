/*
 * A plain holder of the login screen's views, all passed in by the caller. Unlike the other
 * bindings here, it extends nothing and looks up no ids itself.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The login screen's views.
 */
public final class LoginBinding {
    public final ConstraintLayout root;
    public final ProgressBar loading;
    public final Button login;
    public final EditText password;
    public final EditText username;

    public LoginBinding(ConstraintLayout root, ProgressBar loading, Button login, EditText password, EditText username) {
        this.root = root;
        this.loading = loading;
        this.login = login;
        this.password = password;
        this.username = username;
    }
}
