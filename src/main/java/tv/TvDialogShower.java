/*
 * On its first run, creates the fragment's key sheet dialog and caches it on the fragment for
 * reuse. It then shows the dialog unless it is already showing.
 */
package tv;

import com.lantario.iryaokong.ui.tv.KeySheetDialog;
import com.lantario.iryaokong.ui.tv.TvFragment;

import common.PayAction;

public final class TvDialogShower extends PayAction {

  public final TvFragment fragment;

  public TvDialogShower(TvFragment tvFragment) {
    fragment = tvFragment;
  }

  @Override
  public final void run() {
    if (fragment.sheetDialog == null) {
      fragment.sheetDialog = new KeySheetDialog(fragment.binding.getRoot().getContext(),
          new TvDialogListener(fragment));
    }
    if (!fragment.sheetDialog.isShowing()) {
      fragment.sheetDialog.show();
    }
  }
}
