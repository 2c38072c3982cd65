/*
 * Panel state for the AC page, built by AcPanelBase from the given int, plus a link back to its
 * fragment for reaching the transmit view.
 */
package app.melrevo.control;

import com.lantario.iryaokong.ui.melrevo.MelreVoAcFragment;

import panel.AcPanelBase;

public final class AcPanelState extends AcPanelBase {
    public final MelreVoAcFragment acFragment;

    public AcPanelState(MelreVoAcFragment melreVoAcFragment, int i) {
        super(i);
        this.acFragment = melreVoAcFragment;
    }
}
