/*
 * Handles the decline button. It dismisses the dialog and then calls onDeclined if a callback was
 * given. It changes no consent state.
 */
package privacy;

import android.view.View;

import privacy.PrivacyDialog.PrivacyDialogCallback;

public final class PrivacyDialogCancelListener implements View.OnClickListener {
  public final PrivacyDialog dialog;
  public final PrivacyDialogCallback listener;

  public PrivacyDialogCancelListener(PrivacyDialog privacyDialog, PrivacyDialogCallback callback) {
    dialog = privacyDialog;
    listener = callback;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
    if (listener != null) {
      listener.onDeclined();
    }
  }
}
