/*
 * Keeps final references to two button TextViews, a FrameLayout, the included navigation bar
 * binding and four more TextViews, each assigned once from the subclass's slot casts. The super
 * call reserves two observed local fields, and onBindingsReady() is left for the subclass to
 * implement.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationBarBinding;

public abstract class MelreVoDialogBindingBase extends ViewDataBinding {
    public final TextView btnNo;
    public final TextView btnYes;
    public final FrameLayout layoutMelreVo;
    public final NavigationBarBinding navigationBar;
    public final TextView mengban;
    public final TextView tvMelreVo;
    public final TextView tvIrCount;
    public final TextView tvNote;

    public MelreVoDialogBindingBase(Object _bindingComponent, View _root, TextView btnNo,
        TextView btnYes, FrameLayout layoutMelreVo, NavigationBarBinding navigationBar, TextView mengban,
        TextView tvMelreVo, TextView tvIrCount, TextView tvNote) {
        // The 2 matches the two local field ids, 0 and 1, that the subclass's onFieldChange() dispatches.
        super(_bindingComponent, _root, 2);
        // Each field is assigned from the parameter of the same name, so the whole slot-to-field
        // mapping depends on the subclass's argument order.
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.layoutMelreVo = layoutMelreVo;
        this.navigationBar = navigationBar;
        this.mengban = mengban;
        this.tvMelreVo = tvMelreVo;
        this.tvIrCount = tvIrCount;
        this.tvNote = tvNote;
    }

    public abstract void onBindingsReady();
}
