/*
 * Transmits the current test key for a generic device. It passes the current IR data's fre, the
 * key's pulse string, the host view and the panel's remoteCode to IrPatternDrawer.sendPulse.
 * Afterwards the mengban overlay is hidden unless access is blocked for the fragment's deviceType.
 */
package app.melrevo.control;

import ir.IrPatternDrawer;

import android.view.View;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.ui.melrevo.MelreVoFragment;
import com.seldeno.app.data.IrData;

import common.PayAction;

public final class GenericKeyControlTask extends PayAction {
    public final MelreVoFragment fragment;

    public GenericKeyControlTask(MelreVoFragment melreVoFragment) {
        this.fragment = melreVoFragment;
    }

    @Override
    public final void run() {
        GenericPanelState genericPanelState = this.fragment.panelState;
        IrData.IrKey key = genericPanelState.currentKey();
        IrData mIrData = genericPanelState.currentData();
        // If either the key or the data is missing, nothing is sent, but the overlay below is
        // still hidden.
        if (key != null && mIrData != null) {
            int fre = mIrData.fre;
            String pulse = key.pulse;
            MelreVoFragment hostFragment = genericPanelState.melreVoFragment;
            // The view comes from the panel's own fragment reference, not this task's fragment
            // field.
            IrPatternDrawer.sendPulse(fre, pulse, hostFragment.binding.tvMelreVo, genericPanelState.remoteCode);
        }

        if (!MyApp.instance.isAccessBlocked(this.fragment.deviceType)) {
            this.fragment.binding.mengban.setVisibility(View.GONE);
        }
    }
}
