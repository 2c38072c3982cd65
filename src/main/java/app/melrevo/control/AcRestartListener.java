/*
 * Restarts code matching from the beginning. It sets codeIndex to 0, calls refreshCodes(), then
 * redraws the fragment's display, in that order, when the dialog's restart button is clicked.
 */
package app.melrevo.control;

import android.view.View;

import com.lantario.iryaokong.ui.melrevo.MelreVoAcFragment;

import panel.AcPanelBase;

public final class AcRestartListener implements View.OnClickListener {
    public final MelreVoAcFragment fragment;

    public AcRestartListener(MelreVoAcFragment melreVoAcFragment) {
        this.fragment = melreVoAcFragment;
    }

    @Override
    public final void onClick(View view) {
        AcPanelBase acPanelBase = this.fragment.panelState;
        acPanelBase.codeIndex = 0;
        acPanelBase.refreshCodes();
        this.fragment.updateDisplay();
    }
}
