/*
 * Holds fragment_license's top bar and agreement text view, both found through the root view at
 * construction.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drabevan.cc.R;

import app.navigation.NavigationBarBinding;
import databinding.NavigationBarModuleBindingImpl;

/**
 * fragment_license: the top bar and the agreement text.
 */
public final class FragmentLicenseBinding extends ViewsBinding {
    public final NavigationBarBinding navigationBar;
    public final TextView tvLicense;

    public FragmentLicenseBinding(View root, DataBindingComponent bindingComponent) {
        super(root);
        // The included navigation bar gets its own binding object, built over the include's root
        // view and given the same data-binding component.
        navigationBar = new NavigationBarModuleBindingImpl(root.findViewById(R.id.navigation_bar), bindingComponent);
        tvLicense = root.findViewById(R.id.tv_license);
    }
}
