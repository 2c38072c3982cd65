/*
 * Panel state for the generic device page. It is built by GenericPanelBase from the given int and
 * also holds its fragment, which GenericKeyControlTask uses to reach the transmit view.
 */
package app.melrevo.control;

import com.lantario.iryaokong.ui.melrevo.MelreVoFragment;

import panel.GenericPanelBase;

public final class GenericPanelState extends GenericPanelBase {
    public final MelreVoFragment melreVoFragment;

    public GenericPanelState(MelreVoFragment melreVoFragment, int i) {
        super(i);
        this.melreVoFragment = melreVoFragment;
    }
}
