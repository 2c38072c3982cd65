/*
 * Receives the views that AcBinding casts from its 18 mapped slots and only stores them, so the AC
 * screen's code can read them as fields. Its super call tracks two local fields, which AcBinding's
 * onFieldChange treats as the navigation bar (id 0) and the model (id 1).
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lantario.iryaokong.widget.ViewDianYuanFengShan;

import app.navigation.NavigationBarBinding;

/**
 * Holds the AC remote's views (fragment_ac). Each field is set once in the constructor.
 */
public abstract class AcBindingBase extends ViewDataBinding {
    public final ImageView tempUpButton;
    public final ImageView tempDownButton;
    public final NavigationBarBinding navigationBar;
    public final TextView windSpeedView;
    public final TextView directionText;
    public final TextView modeText;
    public final TextView swingText;
    public final TextView windButton;
    public final TextView directionButton;
    public final TextView modeButton;
    public final TextView swingButton;
    public final TextView temperatureText;
    public final ViewDianYuanFengShan viewDianYuan;
    public final View powerOffCover;

    /**
     * Parameters are positional and nine of them are TextViews, so a swapped pair still compiles
     * but binds the wrong view; AcBinding passes slot 6 (img_wendu_jia) as tempUpButton and slot 5
     * (img_wendu_jian) as tempDownButton.
     */
    public AcBindingBase(Object _bindingComponent, View _root, ImageView tempUpButton,
        ImageView tempDownButton, NavigationBarBinding navigationBar, TextView windSpeedView,
        TextView directionText, TextView modeText, TextView swingText, TextView windButton,
        TextView directionButton, TextView modeButton, TextView swingButton, TextView temperatureText,
        ViewDianYuanFengShan viewDianYuan, View powerOffCover) {
        super(_bindingComponent, _root, 2);
        this.tempUpButton = tempUpButton;
        this.tempDownButton = tempDownButton;
        this.navigationBar = navigationBar;
        this.windSpeedView = windSpeedView;
        this.directionText = directionText;
        this.modeText = modeText;
        this.swingText = swingText;
        this.windButton = windButton;
        this.directionButton = directionButton;
        this.modeButton = modeButton;
        this.swingButton = swingButton;
        this.temperatureText = temperatureText;
        this.viewDianYuan = viewDianYuan;
        this.powerOffCover = powerOffCover;
    }

    /**
     * AcBinding overrides this with an empty body.
     */
    public abstract void onBindingsReady();
}
