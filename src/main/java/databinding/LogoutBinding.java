package databinding;

import android.view.View;
import android.widget.TextView;

import app.navigation.NavigationBarBinding;
import binding.ViewsBinding;

/**
 * The logout screen's views: the top bar and the logout button.
 */
public abstract class LogoutBinding extends ViewsBinding {
    public final NavigationBarBinding toolbar;
    public final TextView logoutButton;

    protected LogoutBinding(View root, NavigationBarBinding toolbar, TextView logoutButton) {
        super(root);
        this.toolbar = toolbar;
        this.logoutButton = logoutButton;
    }
}
