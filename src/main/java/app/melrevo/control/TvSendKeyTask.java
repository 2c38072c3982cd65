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
        RcTestRemoteKeyV3 mTesKey = null;

        // Any exception from the lookup, such as an index past the end, leaves mTesKey null, and
        // the error toast is shown instead.
        try {
            mTesKey = this.fragment.remoteKeys.get(index);
        } catch (Exception ignored) {
            // a missing key is reported below
        }

        if (mTesKey != null) {
            IrPatternDrawer.sendPulse(mTesKey.frequency, mTesKey.pulseData, this.fragment.binding.tvMelreVo, this.fragment.deviceType);
            // The overlay over the answer buttons is lifted only after a successful send.
            if (!MyApp.instance.isAccessBlocked(this.fragment.deviceType)) {
                this.fragment.binding.mengban.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.show("数据错误，重试一下吧~");
        }
    }
}
