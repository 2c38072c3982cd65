/*
 * Gives the bar's root view a typed field. The root passed in must be a TopBarView, or the cast
 * throws ClassCastException.
 */
package app.navigation;

import android.view.View;

import binding.ViewsBinding;

import com.lantario.mylibrary.ui.TopBarView;

/**
 * navigation_bar_module, the top bar every screen includes.
 */
public abstract class NavigationBarBinding extends ViewsBinding {
    public final TopBarView topBar;

    protected NavigationBarBinding(View root) {
        super(root);
        topBar = (TopBarView) root;
    }
}
