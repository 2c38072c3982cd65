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
    public final ImageView indexedButton;
    public final ImageView acControlButton;
    public final NavigationBarBinding navigationBar;
    /** The same included bar, under the name AcFragment reads. */
    public final NavigationBarBinding navBar;
    public final TextView windSpeedView;
    public final TextView directionText;
    public final TextView modeText;
    public final TextView swingText;
    public final TextView windButton;
    public final TextView directionButton;
    public final TextView modeButton;
    public final TextView timerButton;
    public final TextView temperatureText;
    public final ViewDianYuanFengShan acControlView;
    public final View powerOffButton;

    public AcBindingBase(Object _bindingComponent, View _root, ImageView indexedButton,
        ImageView acControlButton, NavigationBarBinding navigationBar, TextView windSpeedView,
        TextView directionText, TextView modeText, TextView swingText, TextView windButton,
        TextView directionButton, TextView modeButton, TextView timerButton, TextView temperatureText,
        ViewDianYuanFengShan acControlView, View powerOffButton) {
        super(_bindingComponent, _root, 2);
        this.indexedButton = indexedButton;
        this.acControlButton = acControlButton;
        this.navigationBar = navigationBar;
        this.navBar = navigationBar;
        this.windSpeedView = windSpeedView;
        this.directionText = directionText;
        this.modeText = modeText;
        this.swingText = swingText;
        this.windButton = windButton;
        this.directionButton = directionButton;
        this.modeButton = modeButton;
        this.timerButton = timerButton;
        this.temperatureText = temperatureText;
        this.acControlView = acControlView;
        this.powerOffButton = powerOffButton;
    }

    public abstract void onBindingsReady();
}
