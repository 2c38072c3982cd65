package listener;

import android.view.View;

import com.lantario.iryaokong.ui.ac.AcFragment;

/**
 * Temperature up on the AC screen (its one use is index 1); the fragment keeps the last direction
 * in upOrDown. Nothing happens while the unit is off.
 */
public final class TempUpClickListener implements View.OnClickListener {
    public final int index;
    public final AcFragment fragment;

    public TempUpClickListener(int index, AcFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.checkPowerOff()) {
            return;
        }
        fragment.upOrDown = (byte) index;
        fragment.acManager.increaseTmp();
        fragment.updateViews();
        fragment.drawPattern();
    }
}
