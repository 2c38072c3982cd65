package ac;

import android.view.View;

import com.lantario.iryaokong.ui.ac.AcFragment;

/**
 * The power widget of the AC screen: switches the unit on or off and sends the new state.
 */
public final class PowerClickListener implements View.OnClickListener {
    public final AcFragment fragment;

    public PowerClickListener(AcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.acManager.changePowerState();
        fragment.updateViews();
        fragment.drawPattern();
    }
}
