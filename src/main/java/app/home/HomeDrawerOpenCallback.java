package app.home;

import androidx.core.view.GravityCompat;

import com.lantario.iryaokong.MainActivity;
import com.lantario.iryaokong.ui.home.HomeFragment;

import privacy.PrivacyDialog.PrivacyDialogCallback;

public final class HomeDrawerOpenCallback implements PrivacyDialogCallback {
    public final HomeFragment fragment;

    public HomeDrawerOpenCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAgreed() {
        // Skipped unless fragment.getActivity() returns a MainActivity, whose binding holds the drawer.
        if (this.fragment.getActivity() instanceof MainActivity) {
            // openDrawer fails loudly when the layout has no start drawer.
            ((MainActivity) this.fragment.getActivity()).binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public final void onDeclined() {
    }
}
