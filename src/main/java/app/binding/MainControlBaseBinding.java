/*
 * Keeps 24 views of one remote layout, plus the binding of its included navigation bar, as public
 * final fields set once through the constructor. The constructor takes them positionally in field
 * order and only stores them; mapping the layout and casting each slot is left to the subclass
 * that calls it. Its super call sets up observation of two local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationBarBinding;

/**
 * Holds the purifier remote's views (fragment_air_jhq). The comment on each field gives its slot,
 * which is also the id its click reports.
 */
public abstract class MainControlBaseBinding extends ViewDataBinding {
    public final ImageView imgPower;      // 15
    public final ImageView imgMode;       // 16
    public final ImageView imgFan;        // 13
    public final ImageView imgSwing;      // 14
    public final TextView tvTemp;         // 11
    public final TextView tvMode;         // 2
    public final TextView tvFan;          // 3
    public final TextView tvSwing;        // 4
    public final TextView tvTimer;        // 5
    public final TextView tvSleep;        // 6
    public final TextView tvLight;        // 7
    public final TextView tvEco;          // 8
    public final TextView tvTurbo;        // 9
    public final TextView tvHealth;       // 10
    /**
     * The only field that is a binding rather than a view; its slot 24 comes after the views
     * numbered 1 to 23.
     */
    public final NavigationBarBinding navigationBar; // 24
    public final TextView tvUp;           // 12
    public final TextView tvDown;         // 19
    public final TextView tvLeft;         // 20
    public final TextView tvRight;        // 23
    public final TextView tvOk;           // 22
    public final TextView tvMore;         // 26, tv_more
    public final ImageView imgLogo;       // 1
    public final TextView tvTitle;        // 21
    public final TextView imgSpecialFunc; // 17
    public final TextView tvSpecialFunc;  // 18

    /**
     * Neighbouring parameters mostly share a type, ten TextViews from tvTemp to tvHealth and six
     * from tvUp to tvMore, so a caller that swaps two still compiles but wires the wrong view; the
     * slot numbers beside the fields show which slot each argument takes.
     */
    public MainControlBaseBinding(Object _bindingComponent, View _root, ImageView imgPower, ImageView imgMode,
        ImageView imgFan, ImageView imgSwing, TextView tvTemp, TextView tvMode, TextView tvFan, TextView tvSwing,
        TextView tvTimer, TextView tvSleep, TextView tvLight, TextView tvEco, TextView tvTurbo, TextView tvHealth,
        NavigationBarBinding navigationBar, TextView tvUp, TextView tvDown, TextView tvLeft, TextView tvRight,
        TextView tvOk, TextView tvMore, ImageView imgLogo, TextView tvTitle, TextView imgSpecialFunc,
        TextView tvSpecialFunc) {
        // The 2 sizes ViewDataBinding's table of observed local fields, so a subclass's
        // onFieldChange can only be reached with ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.imgPower = imgPower;
        this.imgMode = imgMode;
        this.imgFan = imgFan;
        this.imgSwing = imgSwing;
        this.tvTemp = tvTemp;
        this.tvMode = tvMode;
        this.tvFan = tvFan;
        this.tvSwing = tvSwing;
        this.tvTimer = tvTimer;
        this.tvSleep = tvSleep;
        this.tvLight = tvLight;
        this.tvEco = tvEco;
        this.tvTurbo = tvTurbo;
        this.tvHealth = tvHealth;
        this.navigationBar = navigationBar;
        this.tvUp = tvUp;
        this.tvDown = tvDown;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvOk = tvOk;
        this.tvMore = tvMore;
        this.imgLogo = imgLogo;
        this.tvTitle = tvTitle;
        this.imgSpecialFunc = imgSpecialFunc;
        this.tvSpecialFunc = tvSpecialFunc;
    }
}
