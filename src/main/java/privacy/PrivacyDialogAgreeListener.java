/*
 * Handles the agree button. It records consent, initializes MMKV and loads the saved settings and
 * order manager, falling back to new instances. It then dismisses the dialog and notifies the
 * callback.
 */
package privacy;

import android.view.View;

import app.data.AppDataHolder;

import com.lantario.iryaokong.MyApp;
import com.lantario.mylibrary.MyOrderManager;
import com.lantario.mylibrary.MySetting;
import com.tencent.mmkv.MMKV;

import common.MmkvUtil;

import privacy.PrivacyDialog.PrivacyDialogCallback;

public final class PrivacyDialogAgreeListener implements View.OnClickListener {

  public final PrivacyDialog dialog;
  public final PrivacyDialogCallback listener;

  public PrivacyDialogAgreeListener(PrivacyDialog privacyDialog, PrivacyDialogCallback callback) {
    dialog = privacyDialog;
    listener = callback;
  }

  @Override
  public final void onClick(View view) {
    AppDataHolder.instance.setPrivacyAgreed(true);
    AppDataHolder holder = AppDataHolder.instance;
    // Storage and saved data are only loaded once the user has agreed
    if (holder.isPrivacyAgreed()) {
      MMKV.initialize(holder.context);
      // Remotes listed before MMKV was ready were read as none: read them again.
      MyApp.instance.matchedIrStore.matchedIrs = null;
    }
    // The fetch is assigned and null-tested in one expression, so a null result is replaced by a
    // fresh default object.
    if (holder.isPrivacyAgreed() && (holder.setting = (MySetting) MmkvUtil.getObject(MySetting.class, "MMKV_KEY_MY_SETTING")) == null) {
      holder.setting = new MySetting();
    }
    if (holder.isPrivacyAgreed() && (holder.orderManager = (MyOrderManager) MmkvUtil.getObject(MyOrderManager.class, "MMKV_KEY_ORDER_MANAGER_MAP")) == null) {
      holder.orderManager = new MyOrderManager();
    }
    // onDataLoaded runs only after both objects are set, and the callback fires only after
    // dismiss.
    holder.onDataLoaded();
    dialog.dismiss();
    if (listener != null) {
      listener.onAgreed();
    }
  }
}
