package app.ui.dialog;

import common.PayAction;

public final class RenameCancelAction extends PayAction {
    public final RenameDialog renameDialog;

    public RenameCancelAction(RenameDialog renameDialog) {
        this.renameDialog = renameDialog;
    }


    @Override
    public void run() {
        try {
            // Any exception thrown by dismiss here is caught and discarded, so the click never fails.
            this.renameDialog.dismiss();
        } catch (Exception e) {
        }
    }
}
