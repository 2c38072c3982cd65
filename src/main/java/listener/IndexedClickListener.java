package listener;

import android.view.View;

import com.lantario.iryaokong.ui.ac.AcFragment;

/**
 * Temperature up (index 1) or down (index 0) on the AC screen; the fragment keeps the last
 * direction in upOrDown. Nothing happens while the unit is off.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final AcFragment fragment;

    public IndexedClickListener(int index, AcFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.checkPowerOff()) {
            return;
        }
        fragment.upOrDown = (byte) index;
        if (index == 1) {
            fragment.acManager.increaseTmp();
        } else {
            fragment.acManager.decreaseTmp();
        }
        fragment.updateViews();
        fragment.drawPattern();
    }
}
