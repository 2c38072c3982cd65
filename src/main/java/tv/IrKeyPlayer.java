/*
 * Plays one key of the last matched entry by passing that key's pulse and the entry's frequency to
 * the drawer.
 */
package tv;

import android.app.Application;
import android.view.View;

import base.BaseViewModel;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.data.MatchedIr;
import com.seldeno.app.data.IrData;

import common.DebugUtil;

import ir.IrPatternDrawer;

public final class IrKeyPlayer extends BaseViewModel {

  public IrKeyPlayer(Application application) {
    super(application);
  }

  public final void playKey(View view, int fid) {
    DebugUtil.record();
    MatchedIr matchedIr = MyApp.instance.matchedIrStore.lastMatched;
    if (matchedIr == null) {
      return;
    }
    IrData irData = matchedIr.irData;
    if (irData == null) {
      return;
    }
    if (irData.keys == null) {
      return;
    }
    // Only the first key whose fid matches is sent. If there is no match, or the match, its data
    // or its key list is null, nothing is sent.
    for (IrData.IrKey key : irData.keys) {
      if (key.fid == fid) {
        IrPatternDrawer.sendPulse(irData.fre, key.pulse, view, 2);
        return;
      }
    }
  }
}
