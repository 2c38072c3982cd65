/*
 * On click, calls the fan activity's own no-argument showProgressDialog; any work for the mode
 * press happens inside the activity.
 */
package app.remote.listeners;

import android.view.View;

import com.lantario.iryaokong.remoteact.FanControlActivity;

public final class FanModeClickListener implements View.OnClickListener {

    public final FanControlActivity fanActivity;


    public FanModeClickListener(FanControlActivity fanControlActivity) {
        this.fanActivity = fanControlActivity;
    }


    @Override
    public void onClick(View view) {
        this.fanActivity.showProgressDialog();
    }
}
