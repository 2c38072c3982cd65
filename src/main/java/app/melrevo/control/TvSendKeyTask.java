package app.melrevo.control;

import ir.IrPatternDrawer;

import android.view.View;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.ui.melrevo.MelreVoTvFragment;
import com.seldeno.app.data.RcTestRemoteKeyV3;

import common.PayAction;
import util.ToastUtil;

/**
 * Sends the test key at groupKeyIndex of the current remote.
 */
public final class TvSendKeyTask extends PayAction {
    public final MelreVoTvFragment fragment;

    public TvSendKeyTask(MelreVoTvFragment melreVoTvFragment) {
        this.fragment = melreVoTvFragment;
    }

    @Override
    public final void run() {
        int index = this.fragment.groupKeyIndex;
        RcTestRemoteKeyV3 testKey = null;

        // Any exception from the lookup, such as an index past the end, leaves testKey null, and
        // the error toast is shown instead.
        try {
            testKey = this.fragment.remoteKeys.get(index);
        } catch (Exception ignored) {
            // a missing key is reported below
        }

        if (testKey != null) {
            IrPatternDrawer.sendPulse(testKey.frequency, testKey.pulseData, this.fragment.binding.tvMelreVo, this.fragment.deviceType);
            // The overlay over the answer buttons is lifted only after a successful send.
            if (!MyApp.instance.isAccessBlocked(this.fragment.deviceType)) {
                this.fragment.binding.mengban.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.show("数据错误，重试一下吧~");
        }
    }
}
