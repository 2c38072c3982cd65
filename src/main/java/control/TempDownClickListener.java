package control;

import android.view.View;

import com.lantario.iryaokong.ui.ac.AcFragment;

/**
 * Temperature down on the AC screen, then shows and sends the new state. Nothing happens while
 * the unit is off.
 */
public final class TempDownClickListener implements View.OnClickListener {
    public final AcFragment fragment;

    public TempDownClickListener(AcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.checkPowerOff()) {
            return;
        }
        fragment.acManager.decreaseTmp();
        fragment.updateViews();
        fragment.drawPattern();
    }
}
