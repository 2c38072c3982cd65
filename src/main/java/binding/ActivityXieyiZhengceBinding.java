/*
 * Concrete activity_xieyi_zhengce binding over the root view; XieYiZhengCeBinding binds no views
 * of its own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ActivityXieyiZhengceBinding extends XieYiZhengCeBinding {
    public ActivityXieyiZhengceBinding(View root, DataBindingComponent bindingComponent) {
        super(root);
    }
}
