package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationBarBinding;

/**
 * Holds the VIP screen's views. rootLayout is typed ConstraintLayout and imgVip is typed
 * FrameLayout, and the subclass casts its slots to these types.
 */
public abstract class VipBindingBase extends ViewDataBinding {
    public final TextView btn30day;
    public final TextView btnYongjiu;
    public final FrameLayout imgVip;
    public final ConstraintLayout rootLayout;
    public final NavigationBarBinding navigationBar;

    public VipBindingBase(Object _bindingComponent, View _root, TextView btn30day,
        TextView btnYongjiu, FrameLayout imgVip, ConstraintLayout rootLayout,
        NavigationBarBinding navigationBar) {
        // The 2 matches local fields 0 and 1, which the subclass's onFieldChange() dispatches.
        super(_bindingComponent, _root, 2);
        this.btn30day = btn30day;
        this.btnYongjiu = btnYongjiu;
        this.imgVip = imgVip;
        this.rootLayout = rootLayout;
        this.navigationBar = navigationBar;
    }

    public abstract void onBindingsReady();
}
