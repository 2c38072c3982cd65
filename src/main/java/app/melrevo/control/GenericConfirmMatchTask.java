/*
 * Handles a confirmation on the generic device matching page. Each confirmation advances the
 * panel's keyIndex. After the last key, the current IR data is saved as a matched remote and the
 * page navigates to the device control screen.
 */
package app.melrevo.control;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.data.MatchedIr;
import com.lantario.iryaokong.ui.melrevo.MelreVoFragment;
import com.drabevan.cc.R;
import com.seldeno.app.data.IrData;

import java.util.ArrayList;

import common.PayAction;
import panel.GenericPanelBase;
import app.util.ViewUtils;

public final class GenericConfirmMatchTask extends PayAction {
    public final MelreVoFragment fragment;

    public GenericConfirmMatchTask(MelreVoFragment melreVoFragment) {
        this.fragment = melreVoFragment;
    }

    @Override
    public final void run() {
        // Unlike the AC version, access is checked against the fragment's own deviceType rather
        // than a fixed type.
        if (!MyApp.instance.isAccessBlocked(this.fragment.deviceType)) {
            boolean lastKey;
            GenericPanelBase genericPanelBase = this.fragment.panelState;
            ArrayList arrayList = genericPanelBase.keys;
            // Null or empty keys, or keyIndex -1, are treated as unfinished, so only the display
            // is redrawn.
            if (arrayList == null || arrayList.size() <= 0 || genericPanelBase.keyIndex == -1) {
                lastKey = false;
            } else if (genericPanelBase.keys.size() == genericPanelBase.keyIndex + 1) {
                lastKey = true;
            } else {
                genericPanelBase.keyIndex++;
                lastKey = false;
            }
            if (lastKey) {
                IrData mIrData = this.fragment.panelState.currentData();
                MelreVoFragment melreVoFragment = this.fragment;
                int deviceType = melreVoFragment.deviceType;
                String str = melreVoFragment.brandName;
                // The matched entry keeps the current IR data, the brand plus type label as its
                // name, and the device type.
                MatchedIr matchedIr = new MatchedIr(mIrData, DeviceNameProvider.deviceTypeName(deviceType, str), this.fragment.deviceType);
                MyApp.instance.matchedIrStore.addMatchedIr(matchedIr);
                // Navigation happens only after the match is stored, using a different action id
                // from the AC task.
                ViewUtils.navigate(this.fragment.binding.layoutMelreVo, R.id.action_dui_ma_to_feng_shan, null);
            } else {
                this.fragment.updateDisplay();
            }
        }
    }
}
