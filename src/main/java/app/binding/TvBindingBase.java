/*
 * Gives data binding a typed field for each view of the TV remote layout, each set once from the
 * constructor argument of the same name. The IrKeyPlayer is not part of construction. It arrives
 * later through setIrKeyPlayer, which a concrete subclass supplies, and until then mIrKeyPlayer is
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lantario.iryaokong.widget.ViewDianYuanTv;

import app.navigation.NavigationBarBinding;
import tv.IrKeyPlayer;

/**
 * Holds the TV remote's views (fragment_tv). The comment on each field gives its slot, which is
 * also the key position its click reports. moreText is the tv_more text (slot 26, no click).
 */
public abstract class TvBindingBase extends ViewDataBinding {
    public final ImageView okButton;         // 15
    public final ViewDianYuanTv imgDianYuan; // 25, img_dian_yuan
    public final ImageView sourceButton;     // 16
    public final ImageView menuButton;       // 13
    public final ImageView homeButton;       // 14
    public final TextView muteButton;        // 11
    public final TextView digit1Button;      // 2
    public final TextView digit2Button;      // 3
    public final TextView digit3Button;      // 4
    public final TextView digit4Button;      // 5
    public final TextView digit5Button;      // 6
    public final TextView digit6Button;      // 7
    public final TextView digit7Button;      // 8
    public final TextView digit8Button;      // 9
    public final TextView digit9Button;      // 10
    /**
     * The top bar is held as its own included binding rather than as a view, so its views are
     * reached through navigationBar.
     */
    public final NavigationBarBinding navigationBar; // 24
    public final TextView backButton;        // 12
    public final TextView upButton;          // 19
    public final TextView downButton;        // 20
    public final TextView channelDownButton; // 23
    public final TextView channelUpButton;   // 22
    public final TextView moreText;          // 26, tv_more
    /**
     * Unlike the other nine digit keys, digit 0 is an ImageView, so code that sets or reads key
     * text cannot treat all ten digits alike.
     */
    public final ImageView digit0Button;     // 1
    public final TextView leftButton;        // 21
    public final TextView volumeUpButton;    // 17
    public final TextView volumeDownButton;  // 18

    /**
     * Public and not final, so it can be read or replaced at any time after construction; the
     * constructor leaves it null.
     */
    public IrKeyPlayer mIrKeyPlayer;

    public TvBindingBase(Object _bindingComponent, View _root, ImageView okButton,
        ViewDianYuanTv imgDianYuan, ImageView sourceButton, ImageView menuButton,
        ImageView homeButton, TextView muteButton, TextView digit1Button, TextView digit2Button,
        TextView digit3Button, TextView digit4Button, TextView digit5Button, TextView digit6Button,
        TextView digit7Button, TextView digit8Button, TextView digit9Button,
        NavigationBarBinding navigationBar, TextView backButton, TextView upButton,
        TextView downButton, TextView channelDownButton, TextView channelUpButton,
        TextView moreText, ImageView digit0Button, TextView leftButton, TextView volumeUpButton,
        TextView volumeDownButton) {
        // The 2 is the number of observable local fields ViewDataBinding tracks for this binding,
        // so a subclass's field-change handling sees only ids 0 and 1.
        super(_bindingComponent, _root, 2);
        // Every argument is stored as given with no null check, so a null argument leaves that
        // field null and fails only when the field is used.
        this.okButton = okButton;
        this.imgDianYuan = imgDianYuan;
        this.sourceButton = sourceButton;
        this.menuButton = menuButton;
        this.homeButton = homeButton;
        this.muteButton = muteButton;
        this.digit1Button = digit1Button;
        this.digit2Button = digit2Button;
        this.digit3Button = digit3Button;
        this.digit4Button = digit4Button;
        this.digit5Button = digit5Button;
        this.digit6Button = digit6Button;
        this.digit7Button = digit7Button;
        this.digit8Button = digit8Button;
        this.digit9Button = digit9Button;
        this.navigationBar = navigationBar;
        this.backButton = backButton;
        this.upButton = upButton;
        this.downButton = downButton;
        this.channelDownButton = channelDownButton;
        this.channelUpButton = channelUpButton;
        this.moreText = moreText;
        this.digit0Button = digit0Button;
        this.leftButton = leftButton;
        this.volumeUpButton = volumeUpButton;
        this.volumeDownButton = volumeDownButton;
    }

    /**
     * The only abstract member; a concrete subclass must define how the player is taken in, and
     * this class never calls it itself.
     */
    public abstract void setIrKeyPlayer(IrKeyPlayer irKeyPlayer);
}
