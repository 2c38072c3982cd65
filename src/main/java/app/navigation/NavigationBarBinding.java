package app.navigation;

import android.view.View;

import binding.ViewsBinding;

import com.lantario.mylibrary.ui.TopBarView;

/**
 * navigation_bar_module, the top bar every screen includes.
 */
public abstract class NavigationBarBinding extends ViewsBinding {
    public final TopBarView topBar;
    /** The same bar, under the name AcFragment reads. */
    public final TopBarView navigationBar;

    protected NavigationBarBinding(View root) {
        super(root);
        topBar = (TopBarView) root;
        navigationBar = topBar;
    }
}
