/*
 * Moves TV matching on to the next key group. groupAttempt rises by one only while retryingGroup
 * is false. After that, advanceGroup runs on remoteKeys and the mengban overlay is shown again,
 * unless access is blocked for the fragment's deviceType.
 */
package app.melrevo.control;

import android.view.View;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.ui.melrevo.MelreVoTvFragment;

import common.DebugUtil;

public final class TvNextListener implements View.OnClickListener {
    public final MelreVoTvFragment fragment;

    public TvNextListener(MelreVoTvFragment melreVoTvFragment) {
        this.fragment = melreVoTvFragment;
    }

    @Override
    public final void onClick(View view) {
        DebugUtil.record();
        if (!MyApp.instance.isAccessBlocked(this.fragment.deviceType)) {
            if (!this.fragment.retryingGroup) {
                this.fragment.groupAttempt++;
            }
            this.fragment.advanceGroup(this.fragment.remoteKeys);

            this.fragment.binding.mengban.setVisibility(View.VISIBLE);
        }
    }
}
