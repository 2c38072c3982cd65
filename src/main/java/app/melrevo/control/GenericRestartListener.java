/*
 * Restarts generic code matching when the dialog's restart button is clicked. It sets codeIndex to
 * 0, calls refreshCodes(), then redraws the fragment's display, in that order.
 */
package app.melrevo.control;

import android.view.View;

import com.lantario.iryaokong.ui.melrevo.MelreVoFragment;

import panel.GenericPanelBase;

public final class GenericRestartListener implements View.OnClickListener {
    public final MelreVoFragment fragment;

    public GenericRestartListener(MelreVoFragment melreVoFragment) {
        this.fragment = melreVoFragment;
    }

    @Override
    public final void onClick(View view) {
        GenericPanelBase genericPanelBase = this.fragment.panelState;
        genericPanelBase.codeIndex = 0;
        genericPanelBase.refreshCodes();
        this.fragment.updateDisplay();
    }
}
