/*
 * Closes the fan control screen on click by calling finish on the stored activity; the listener
 * holds nothing else.
 */
package app.remote.listeners;

import android.view.View;

import com.lantario.iryaokong.remoteact.FanControlActivity;

public final class FanCloseClickListener implements View.OnClickListener {
    public final FanControlActivity fanActivity;

    public FanCloseClickListener(FanControlActivity fanControlActivity) {
        this.fanActivity = fanControlActivity;
    }

    @Override
    public void onClick(View view) {
        this.fanActivity.finish();
    }
}
