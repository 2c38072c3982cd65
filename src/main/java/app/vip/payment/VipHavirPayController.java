/*
 * Connects WechatPayHelper's progress hooks to the VIP fragment's host activity, so the loading
 * dialog opens before an order request and closes when a result consumer calls dismissProgress.
 */
package app.vip.payment;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lantario.iryaokong.MainActivity;
import com.lantario.iryaokong.ui.vip.VipHavirFragment;

import ui.dialog.LoadingDialog;

public final class VipHavirPayController extends WechatPayHelper {
    public final VipHavirFragment fragment;

    public @Override void showProgress() {
        MainActivity.showDialog(fragment.getActivity());
    }

    public @Override void dismissProgress() {
        FragmentActivity activity = fragment.getActivity();
        // instanceof is false for null, so a fragment with no activity, or an activity other than
        // MainActivity, makes dismissal a no-op.
        if (activity instanceof MainActivity) {
            LoadingDialog loadingDialog = ((MainActivity) activity).loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    public VipHavirPayController(VipHavirFragment vipHavirFragment, Context context) {
        super(context);
        this.fragment = vipHavirFragment;
    }
}
