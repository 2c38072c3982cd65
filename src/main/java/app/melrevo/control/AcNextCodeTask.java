/*
 * Advances air-conditioner matching to the next candidate code set. When the last set is already
 * in use, it instead shows a dialog whose two handlers either restart from the first code or leave
 * the page.
 */
package app.melrevo.control;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.ui.melrevo.MelreVoAcFragment;

import java.util.ArrayList;

import common.PayAction;
import panel.AcPanelBase;
import ui.dialog.CommonDialog;

public final class AcNextCodeTask extends PayAction {
    public final MelreVoAcFragment fragment;

    public AcNextCodeTask(MelreVoAcFragment melreVoAcFragment) {
        this.fragment = melreVoAcFragment;
    }

    @Override
    public final void run() {
        if (!MyApp.instance.isAccessBlocked(5)) {
            boolean lastCode;
            AcPanelBase acPanelBase = this.fragment.panelState;
            ArrayList arrayList = acPanelBase.codes;
            // Null or empty codes simply redraw the display.
            if (arrayList == null || arrayList.size() <= 0) {
                lastCode = false;
            } else if (acPanelBase.codes.size() == acPanelBase.codeIndex + 1) {
                lastCode = true;
            } else {
                acPanelBase.codeIndex++;
                acPanelBase.refreshCodes();
                lastCode = false;
            }
            if (lastCode) {
                CommonDialog.showCommonDialog(this.fragment.getActivity(), "提示", "没发现可用遥控数据！您可令手机靠近、对准电器，取下手机壳后，再试一次。", new AcRestartListener(this.fragment), new AcNavListener(this.fragment), false);
            } else {
                this.fragment.updateDisplay();
            }
        }
    }
}
