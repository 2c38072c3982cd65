/*
 * Concrete activity_main binding; ActivityMainBindingBase does the view lookups from the root
 * view.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ActivityMainBinding extends ActivityMainBindingBase {
    public ActivityMainBinding(View root, DataBindingComponent bindingComponent) {
        super(root);
    }
}
