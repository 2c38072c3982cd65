package ac;

import android.view.View;

import com.hzy.tvmao.BaseACManager;
import com.lantario.iryaokong.ui.ac.AcFragment;

/**
 * Turns swinging (扫风) on or off, then shows and sends the new state.
 * Nothing happens while the unit is off.
 */
public final class SwingClickListener implements View.OnClickListener {
    public final AcFragment fragment;

    public SwingClickListener(AcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.checkPowerOff()) {
            return;
        }
        fragment.acManager.changeUDWindDirect(BaseACManager.UDWindDirectKey.UDDIRECT_KEY_SWING);
        fragment.updateViews();
        fragment.drawPattern();
    }
}
