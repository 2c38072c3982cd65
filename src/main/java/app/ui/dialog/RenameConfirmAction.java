package app.ui.dialog;

import app.ir.MatchedIrStore;

import common.PayAction;
import util.PayResponseHandler;

import com.lantario.iryaokong.MyApp;
import com.tencent.mmkv.MMKV;

import ir.IrPatternDrawer;

import util.ToastUtil;

public final class RenameConfirmAction extends PayAction {
    public final RenameDialog renameDialog;

    public RenameConfirmAction(RenameDialog renameDialog) {
        this.renameDialog = renameDialog;
    }


    @Override
    public void run() {
        // This does nothing while nameEdit is null, which RenameDialog leaves so when lastMatched
        // was missing.
        if (this.renameDialog.nameEdit != null) {
            String str = this.renameDialog.nameEdit.getText().toString();
            // Empty or blank input is rejected with a toast and the dialog stays open.
            if (!IrPatternDrawer.isValidName(str)) {
                ToastUtil.show("名称不可以为空");
                return;
            }
            MatchedIrStore store = MyApp.instance.matchedIrStore;
            // The name is stored only if a match exists. The whole list is rewritten under
            // "MatchedIrList".
            if (store.lastMatched != null && IrPatternDrawer.isValidName(str)) {
                store.lastMatched.nickName = str;
                if (store.matchedIrs != null) {
                    MMKV.defaultMMKV().putString("MatchedIrList", PayResponseHandler.toJson(store.matchedIrs));
                }
            }
            if (this.renameDialog.callback != null) {
                this.renameDialog.callback.onNameChanged(str);
            }
            // Exceptions thrown while closing are swallowed.
            try {
                this.renameDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
