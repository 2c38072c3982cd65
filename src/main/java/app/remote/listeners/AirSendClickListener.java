/*
 * Runs on a click and asks the activity to show its progress dialog. It passes the activity's
 * control id when showType equals 1111, and an empty string in every other case.
 */
package app.remote.listeners;

import android.view.View;

import com.lantario.iryaokong.remoteact.AirControlActivity;

public final class AirSendClickListener implements View.OnClickListener {

    public final AirControlActivity airControlActivity;

    public AirSendClickListener(AirControlActivity airControlActivity) {
        this.airControlActivity = airControlActivity;
    }


    @Override
    public void onClick(View view) {
        AirControlActivity.showProgressDialog(airControlActivity, (airControlActivity.showType == 1111) ? airControlActivity.controlId : "");
    }
}
