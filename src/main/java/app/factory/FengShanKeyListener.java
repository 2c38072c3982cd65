/*
 * Sends an IR pulse when a key in a FragmentFengShan key list is tapped. onItemClick takes the
 * tapped IrKey from an IrKeyAdapter and pairs its pulse with the fre of the last matched remote
 * held by MyApp. It then hands both to IrPatternDrawer.sendPulse, together with the fragment's
 * recycler view and device type.
 */
package app.factory;

import adapter.IrKeyAdapter;

import app.ui.holder.BaseAdapter;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.ui.fengshan.FragmentFengShan;
import com.seldeno.app.data.IrData;

import common.DebugUtil;

import ir.IrPatternDrawer;

import listener.ItemClickListener;

public final class FengShanKeyListener implements ItemClickListener {
    public final FragmentFengShan fragment;

    @Override
    public final void onItemClick(BaseAdapter adapter, final int n) {
        DebugUtil.record();
        // Clicks coming from any other adapter type are ignored.
        if (adapter instanceof IrKeyAdapter) {
            try {
                IrData.IrKey key = ((IrKeyAdapter) adapter).getItem(n);
                // The fre value comes from the matched remote's irData, not from the key itself.
                final int fre = MyApp.instance.matchedIrStore.lastMatched.irData.fre;
                final String pulse = key.pulse;
                final FragmentFengShan fragment = this.fragment;
                IrPatternDrawer.sendPulse(fre, pulse, fragment.binding.recycler, fragment.deviceType);
            } catch (Exception ex) {
                return;
            }
        }
    }

    public FengShanKeyListener(final FragmentFengShan fragment) {
        this.fragment = fragment;
    }
}
