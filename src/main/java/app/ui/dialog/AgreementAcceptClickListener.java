/*
 * Handles the agreement dialog's accept button. It first records agreement in the shared
 * AppDataHolder, then dismisses the dialog, and only then notifies the optional listener.
 */
package app.ui.dialog;

import android.view.View;

import agreement.AgreedListener;

import app.data.AppDataHolder;

public final class AgreementAcceptClickListener implements View.OnClickListener {

    public final AgreementDialog agreementDialog;

    public final View.OnClickListener clickListener;

    public AgreementAcceptClickListener(AgreementDialog agreementDialog, AgreedListener listener) {
        this.agreementDialog = agreementDialog;
        this.clickListener = listener;
    }

    @Override
    public void onClick(View view) {
        AppDataHolder.instance.setAgreed(true);
        agreementDialog.dismiss();
        // The listener is optional, so a null one is skipped, and it receives a null view instead
        // of the clicked button.
        if (clickListener != null) {
            clickListener.onClick(null);
        }
    }
}
