package app.util;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

/**
 * Navigation from a view inside the navigation host.
 */
public final class ViewUtils {
    public static void navigate(View view, int destinationId, Bundle args) {
        Navigation.findNavController(view).navigate(destinationId, args);
    }

    /**
     * Leaves the screen the view is on, back to the previous destination.
     */
    public static void hide(View view) {
        Navigation.findNavController(view).navigateUp();
    }
}
