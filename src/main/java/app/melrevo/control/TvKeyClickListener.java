/*
 * Handles a click reporting on the test key at groupKeyIndex during TV matching. It looks that key
 * up in remoteKeys and passes it, with matchListener, to matchManager.keyIsWorking. Afterwards it
 * shows the mengban overlay again.
 */
package app.melrevo.control;

import android.view.View;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.ui.melrevo.MelreVoTvFragment;
import com.seldeno.app.data.RcTestRemoteKeyV3;

import common.DebugUtil;
import util.ToastUtil;

public final class TvKeyClickListener implements View.OnClickListener {
    public final MelreVoTvFragment fragment;

    public TvKeyClickListener(MelreVoTvFragment melreVoTvFragment) {
        this.fragment = melreVoTvFragment;
    }

    @Override
    public final void onClick(View view) {
        DebugUtil.record();
        if (!MyApp.instance.isAccessBlocked(this.fragment.deviceType)) {
            // The flag is set before the lookup and even when the lookup fails. TvNextListener
            // reads it to decide whether groupAttempt counts.
            this.fragment.retryingGroup = true;
            int index = this.fragment.groupKeyIndex;
            RcTestRemoteKeyV3 testKey = null;
            try {
                testKey = this.fragment.remoteKeys.get(index);
            } catch (Exception ignored) {
                // a missing key is reported below
            }
            // A failed lookup or a null entry only shows the error toast. The overlay is still
            // shown afterwards.
            if (testKey == null) {
                ToastUtil.show("数据错误，重试一下吧~");
            } else {
                this.fragment.matchManager.keyIsWorking(testKey, this.fragment.matchListener);
            }
            this.fragment.binding.mengban.setVisibility(View.VISIBLE);
        }
    }
}
