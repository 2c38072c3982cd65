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
    TvFragment feel = fragment;
    // The sheet is created once per fragment and reused.
    if (feel.sheetDialog == null) {
      feel.sheetDialog = new KeySheetDialog(feel.binding.getRoot().getContext(),
          new TvDialogListener(feel));
    }
    // Skips show when the sheet is already visible, so repeated runs do not stack dialogs.
    if (!feel.sheetDialog.isShowing()) {
      feel.sheetDialog.show();
    }
  }
}
