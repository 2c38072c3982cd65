/*
 * Concrete NavigationBarBinding built over an included navigation bar's root view, as
 * FragmentLicenseBinding and the others construct it.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.navigation.NavigationBarBinding;

public final class NavigationBarModuleBindingImpl extends NavigationBarBinding {
    public NavigationBarModuleBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(root);
    }
}
