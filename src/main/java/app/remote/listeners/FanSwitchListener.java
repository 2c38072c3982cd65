/*
 * Listens for SwitchView switch events and calls the fan activity's no-argument showProgressDialog
 * each time the switch fires.
 */
package app.remote.listeners;

import com.lantario.iryaokong.remoteact.FanControlActivity;
import com.lantario.mylibrary.ui.remote.SwitchView;

public final class FanSwitchListener implements SwitchView.OnSwitchListener {


    public final FanControlActivity fanActivity;

    public FanSwitchListener(FanControlActivity fanControlActivity) {
        this.fanActivity = fanControlActivity;
    }

    @Override
    public void onSwitch() {
        this.fanActivity.showProgressDialog();
    }


}
