package ac;

import android.view.View;

import com.lantario.iryaokong.ui.ac.AcFragment;

/**
 * Steps the wind speed, then shows and sends the new state.
 * Nothing happens while the unit is off.
 */
public final class WindClickListener implements View.OnClickListener {
    public final AcFragment fragment;

    public WindClickListener(AcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.checkPowerOff()) {
            return;
        }
        fragment.acManager.changeWindSpeed();
        fragment.updateViews();
        fragment.drawPattern();
    }
}
