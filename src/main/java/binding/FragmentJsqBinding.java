/*
 * Wraps fragment_jsq's root view only; ViewsBinding makes every rebind a no-op, so the binding
 * holds nothing beyond that root.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * fragment_jsq: binds no views.
 */
public final class FragmentJsqBinding extends ViewsBinding {
    public FragmentJsqBinding(View root, DataBindingComponent bindingComponent) {
        super(root);
    }
}
