/*
 * Closes the TV control screen on click by calling finish on the stored activity; the listener
 * holds nothing else.
 */
package app.remote.listeners;

import android.view.View;

import com.lantario.iryaokong.remoteact.TVControlActivity;

public final class TvCloseClickListener implements View.OnClickListener {
    public final TVControlActivity tvActivity;

    public TvCloseClickListener(TVControlActivity tvControlActivity) {
        this.tvActivity = tvControlActivity;
    }


    @Override
    public final void onClick(View view) {
        this.tvActivity.finish();
    }
}
