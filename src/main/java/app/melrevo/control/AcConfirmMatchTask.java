/*
 * Handles a confirmation on the air-conditioner matching page by stepping through the panel's test
 * keys. Each confirmation moves keyIndex forward by one. Once the last key is confirmed, the
 * current IR data is stored as a matched remote and the page navigates on.
 */
package app.melrevo.control;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.data.MatchedIr;
import com.lantario.iryaokong.ui.melrevo.MelreVoAcFragment;
import com.drabevan.cc.R;
import com.seldeno.app.data.IrData;

import java.util.ArrayList;

import common.PayAction;
import panel.AcPanelBase;
import app.util.ViewUtils;

public final class AcConfirmMatchTask extends PayAction {
    public final MelreVoAcFragment fragment;

    public AcConfirmMatchTask(MelreVoAcFragment melreVoAcFragment) {
        this.fragment = melreVoAcFragment;
    }

    @Override
    public final void run() {
        // Nothing runs while access for the fixed type 5 is blocked, so no index changes and no
        // display update happen.
        if (!MyApp.instance.isAccessBlocked(5)) {
            boolean lastKey;
            AcPanelBase acPanelBase = this.fragment.panelState;
            ArrayList arrayList = acPanelBase.keys;
            // No keys, or a keyIndex of -1, counts as not finished, so only updateDisplay() runs.
            if (arrayList == null || arrayList.size() <= 0 || acPanelBase.keyIndex == -1) {
                lastKey = false;
            } else if (acPanelBase.keys.size() == acPanelBase.keyIndex + 1) {
                lastKey = true;
            } else {
                acPanelBase.keyIndex++;
                lastKey = false;
            }
            if (lastKey) {
                IrData mIrData = this.fragment.panelState.currentData();
                int deviceType = this.fragment.deviceType;
                String str = this.fragment.brandName;
                // The stored name is the brand joined with the device-type label from
                // DeviceNameProvider.
                MatchedIr matchedIr = new MatchedIr(mIrData, DeviceNameProvider.deviceTypeName(deviceType, str), this.fragment.deviceType);
                MyApp.instance.matchedIrStore.addMatchedIr(matchedIr);
                ViewUtils.navigate(this.fragment.binding.layoutMelreVo, R.id.action_dui_ma_to_ac, null);
            } else {
                this.fragment.updateDisplay();
            }
        }
    }
}
