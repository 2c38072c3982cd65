/*
 * Holds activity_main's drawer and navigation view, found by id in the root view once, when the
 * binding is built.
 */
package binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.drabevan.cc.R;
import com.google.android.material.navigation.NavigationView;

/**
 * activity_main: the drawer and its navigation view around the navigation host.
 */
public abstract class ActivityMainBindingBase extends ViewsBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    protected ActivityMainBindingBase(View root) {
        super(root);
        // findViewById yields null when the root has no view with that id, so the final field
        // would then stay null.
        drawerLayout = root.findViewById(R.id.drawer_layout);
        navigationView = root.findViewById(R.id.nav_view);
    }
}
