/*
 * Holds the fragment for the key sheet callback. No callback method is overridden here.
 */
package tv;

import com.lantario.iryaokong.ui.tv.KeySheetDialog;
import com.lantario.iryaokong.ui.tv.TvFragment;

public final class TvDialogListener implements KeySheetDialog.KeySheetCallback {

  public final TvFragment fragment;

  public TvDialogListener(TvFragment tvFragment) {
    fragment = tvFragment;
  }
}
