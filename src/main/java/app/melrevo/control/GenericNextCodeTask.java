/*
 * Advances generic device matching to the next candidate code set. When the final set is already
 * in use, it shows a dialog offering a restart from the first code or leaving the page.
 */
package app.melrevo.control;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.ui.melrevo.MelreVoFragment;

import java.util.ArrayList;

import common.PayAction;
import panel.GenericPanelBase;
import ui.dialog.CommonDialog;

public final class GenericNextCodeTask extends PayAction {
    public final MelreVoFragment fragment;

    public GenericNextCodeTask(MelreVoFragment melreVoFragment) {
        this.fragment = melreVoFragment;
    }

    @Override
    public final void run() {
        if (!MyApp.instance.isAccessBlocked(this.fragment.deviceType)) {
            boolean lastCode;
            GenericPanelBase genericPanelBase = this.fragment.panelState;
            ArrayList arrayList = genericPanelBase.codes;
            // Null or empty codes only redraw the display.
            if (arrayList == null || arrayList.size() <= 0) {
                lastCode = false;
            } else if (genericPanelBase.codes.size() == genericPanelBase.codeIndex + 1) {
                lastCode = true;
            } else {
                genericPanelBase.codeIndex++;
                genericPanelBase.refreshCodes();
                lastCode = false;
            }
            if (lastCode) {
                CommonDialog.showCommonDialog(this.fragment.getActivity(), "重要提示", "没发现可用遥控数据！您可令手机靠近、对准电器，取下手机壳后，再试一次。", new GenericRestartListener(this.fragment), new GenericNavListener(this.fragment), false);
            } else {
                this.fragment.updateDisplay();
            }
        }
    }
}
