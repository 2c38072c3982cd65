/*
 * Shows a dialog fragment that renames the last matched IR entry held in MyApp's store. The dialog
 * cannot be cancelled. When its view is created it takes that entry, fills the name field with the
 * entry's nickname, and wires a cancel action and a confirm action. The confirm action checks the
 * name, stores it, passes it to the optional RenameCallback and then dismisses the dialog. Callers
 * open it through show, which does nothing when the activity is null.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import base.BaseDialogFragment;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.data.MatchedIr;
import com.drabevan.cc.R;

import util.ToastUtil;

public final class RenameDialog extends BaseDialogFragment {
    /**
     * Null when the fragment is restored through the no-argument constructor, or when show is
     * given null; the confirm action checks for null before calling it.
     */
    public RenameCallback callback;
    public EditText nameEdit;
    public MatchedIr lastMatchedIr;

    public interface RenameCallback {
        void onNameChanged(String str);
    }

    /**
     * Used when the fragment manager restores the dialog; the restored dialog has no callback.
     */
    public RenameDialog() {
    }

    public RenameDialog(final RenameCallback renameCallback) {

        this.callback = renameCallback;
    }

    public static void show(final FragmentActivity activity, RenameCallback renameCallback) {
        if (activity != null) {
            // The fragment tag is kept exactly as written, so any lookup of this dialog by tag
            // must use the same spelling.
            new RenameDialog(renameCallback).show(activity.getSupportFragmentManager(), "RemameDialog");
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Both the fragment and its dialog, if one already exists, are made non-cancelable, so
        // only the two buttons can close it.
        this.setCancelable(false);
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.dialog_rename, viewGroup, false);
        // The entry is read once here, so a later change to the store's lastMatched does not
        // update the name field.
        this.lastMatchedIr = MyApp.instance.matchedIrStore.lastMatched;
        // Without a match, only the cancel button gets a listener and nameEdit stays null.
        inflate.findViewById(R.id.sheet_btn_no).setOnClickListener(new RenameCancelAction(this));
        if (this.lastMatchedIr == null) {
            ToastUtil.show("数据错误,请退出重试");
        } else {
            (this.nameEdit = (EditText) inflate.findViewById(R.id.name_edt)).setText(this.lastMatchedIr.nickName);
            inflate.findViewById(R.id.sheet_btn_ok).setOnClickListener(new RenameConfirmAction(this));
        }
        return inflate;
    }
}
