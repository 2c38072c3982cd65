/*
 * Reacts to a SwitchView switch event rather than a click. It shows the activity's progress dialog
 * with the control id when showType is 1111, and an empty string otherwise.
 */
package app.remote.listeners;

import com.lantario.iryaokong.remoteact.AirControlActivity;
import com.lantario.mylibrary.ui.remote.SwitchView;

public final class AirSwitchListener implements SwitchView.OnSwitchListener {

    public final AirControlActivity activity;

    public AirSwitchListener(AirControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitch() {
        AirControlActivity.showProgressDialog(activity, (activity.showType == 1111) ? activity.controlId : "");
    }

}
