package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind views but no variables, so there is never anything to
 * rebind.
 */
public abstract class ViewsBinding extends ViewDataBinding {
    protected ViewsBinding(View root) {
        super(null, root, 0);
    }

    public void onBindingsReady() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
