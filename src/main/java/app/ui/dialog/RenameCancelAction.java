package app.ui.dialog;

import actions.PayAction;

public final class RenameCancelAction extends PayAction {
    public final RenameDialog renameDialog;

    public RenameCancelAction(RenameDialog renameDialog) {
        this.renameDialog = renameDialog;
    }


    @Override
    public void perform() {
        try {
            // Any exception thrown by T here is caught and discarded, so the click never fails.
            this.renameDialog.T(false, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
