/*
 * Runs on a click and asks the activity to show its progress dialog. Unlike the other air
 * listeners, it always passes the activity's control id, whatever showType is.
 */
package app.remote.listeners;

import android.view.View;

import com.lantario.iryaokong.remoteact.AirControlActivity;

public final class AirRawSendClickListener implements View.OnClickListener {

    public final AirControlActivity activity;

    public AirRawSendClickListener(AirControlActivity airControlActivity) {
        this.activity = airControlActivity;
    }


    @Override
    public void onClick(View view) {
        AirControlActivity.showProgressDialog(activity, activity.controlId);
    }
}
