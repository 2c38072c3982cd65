/*
 * Holds the views GalleryBinding casts from its mapped slots: the two kefu text views and the
 * included navigation bar binding, each stored once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationBarBinding;

public abstract class GalleryBindingBase extends ViewDataBinding {

    public final TextView kefu1;

    public final TextView kefu2;
    public final NavigationBarBinding navigationBar;

    public GalleryBindingBase(View root, TextView kefu1, TextView kefu2, NavigationBarBinding navigationBar, Object bindingComponent) {
        // The 2 is the number of observed local fields; the subclass's onFieldChange handles ids 0
        // and 1.
        super(bindingComponent, root, 2);
        this.kefu1 = kefu1;
        this.kefu2 = kefu2;
        this.navigationBar = navigationBar;
    }

    /**
     * GalleryBinding overrides rebind with an empty body.
     */
    public abstract void rebind();
}
