/*
 * Runs on a click and asks the activity to show its progress dialog. It passes the control id only
 * when showType equals 1111, and an empty string otherwise.
 */
package app.remote.listeners;

import android.view.View;

import com.lantario.iryaokong.remoteact.AirControlActivity;

public final class AirPowerClickListener implements View.OnClickListener {

    public final AirControlActivity activity;

    public AirPowerClickListener(AirControlActivity airControlActivity) {
        this.activity = airControlActivity;
    }


    @Override
    public void onClick(View view) {
        AirControlActivity.showProgressDialog(activity, (activity.showType == 1111) ? activity.controlId : "");
    }
}
