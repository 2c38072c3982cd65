package ac;

import android.view.View;

import com.hzy.tvmao.BaseACManager;
import com.lantario.iryaokong.ui.ac.AcFragment;

/**
 * Steps the fixed wind direction, then shows and sends the new state.
 * Nothing happens while the unit is off.
 */
public final class DirectionClickListener implements View.OnClickListener {
    public final AcFragment fragment;

    public DirectionClickListener(AcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.checkPowerOff()) {
            return;
        }
        fragment.acManager.changeUDWindDirect(BaseACManager.UDWindDirectKey.UDDIRECT_KEY_FIX);
        fragment.updateViews();
        fragment.drawPattern();
    }
}
