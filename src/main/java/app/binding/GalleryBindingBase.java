package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationBarBinding;

public abstract class GalleryBindingBase extends ViewDataBinding {

    public final TextView kefu1;

    public final TextView kefu2;
    public final NavigationBarBinding navigationBar;

    public GalleryBindingBase(View view, TextView textView, TextView textView2, NavigationBarBinding navigationBarBinding, Object obj) {
        // The 2 is the number of observed local fields; the subclass's onFieldChange handles ids 0
        // and 1.
        super(obj, view, 2);
        this.kefu1 = textView;
        this.kefu2 = textView2;
        this.navigationBar = navigationBarBinding;
    }

    public abstract void rebind();
}
