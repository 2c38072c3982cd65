package ac;

import android.view.View;

import com.lantario.iryaokong.ui.ac.AcFragment;

/**
 * Steps to the next mode, then shows and sends the new state. Nothing happens while the unit is
 * off.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final AcFragment fragment;

    public ModeClickListener(AcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.checkPowerOff()) {
            return;
        }
        fragment.acManager.changeACModel();
        fragment.updateViews();
        fragment.drawPattern();
    }
}
