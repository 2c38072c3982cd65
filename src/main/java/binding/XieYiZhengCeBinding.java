package binding;

import android.view.View;

/**
 * activity_xieyi_zhengce: only a container the page fragment is added to.
 */
public abstract class XieYiZhengCeBinding extends ViewsBinding {
    protected XieYiZhengCeBinding(View root) {
        super(root);
    }
}
