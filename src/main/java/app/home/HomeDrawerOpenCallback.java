package app.home;

import android.support.v4.media.d_2;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.MainBinding;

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
        // Skipped unless fragment.d() returns a MainActivity, whose binding holds the drawer.
        if (this.fragment.d() instanceof MainActivity) {
            DrawerLayout drawerLayout = ((MainBinding) ((MainActivity) this.fragment.d()).binding).drawerLayout;
            // 8388611 is Gravity.START
            View view = drawerLayout.d(8388611);
            // A layout with no start drawer is an error, so this fails loudly instead of ignoring
            // the tap.
            if (view == null) {
                throw new IllegalArgumentException(d_2.a("No drawer view found with gravity ")
                        .append(DrawerLayout.i(8388611)).toString());
            }
            drawerLayout.n(view);
        }
    }

    @Override
    public final void onDeclined() {
    }
}
