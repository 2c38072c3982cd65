/*
 * Closes the air-conditioner control screen on click by calling finish on the activity it was
 * built with, and keeps no other state.
 */
package app.remote.listeners;

import android.view.View;

import com.lantario.iryaokong.remoteact.AirControlActivity;

public final class AirCloseClickListener implements View.OnClickListener {
    public final AirControlActivity activity;

    public AirCloseClickListener(AirControlActivity airControlActivity) {
        this.activity = airControlActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
