/*
 * Handles a click on the home title bar's menu button by passing that button and a drawer-opening
 * callback for the same fragment to PrivacyDialog.showIfNeeded.
 */
package app.home;

import android.view.View;

import binding.HomeFragmentBinding;

import com.lantario.iryaokong.ui.home.HomeFragment;

import privacy.PrivacyDialog;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PrivacyDialog.showIfNeeded(this.fragment.binding.titleBar.menuButton, new HomeDrawerOpenCallback(this.fragment));
    }
}
