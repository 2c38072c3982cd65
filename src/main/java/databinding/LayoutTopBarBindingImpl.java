package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.ViewsBinding;

/**
 * layout_top_bar, the content TopBarView inflates into itself; it binds no views of its own.
 */
public final class LayoutTopBarBindingImpl extends ViewsBinding {
    public LayoutTopBarBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(root);
    }
}
