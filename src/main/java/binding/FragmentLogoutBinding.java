/*
 * Finds fragment_logout's navigation-bar include and logout button by id and hands them to
 * LogoutBinding, wrapping the include in its own NavigationBarModuleBindingImpl.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.drabevan.cc.R;

import databinding.LogoutBinding;
import databinding.NavigationBarModuleBindingImpl;

/**
 * fragment_logout.
 */
public final class FragmentLogoutBinding extends LogoutBinding {
    public FragmentLogoutBinding(View root, DataBindingComponent bindingComponent) {
        super(root, new NavigationBarModuleBindingImpl(root.findViewById(R.id.navigation_bar), bindingComponent),
                root.findViewById(R.id.logout_button));
    }
}
