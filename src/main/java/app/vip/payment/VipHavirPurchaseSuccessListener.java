/*
 * Shows the purchase-success dialog and picks its title from MyApp.instance.counter, which the
 * success consumers or requestPrepay set: 1 gives the thirty-day title, 2 the lifetime title, and
 * any other value the generic VIP title. The dialog's button gets a VipHavirSuccessClickListener
 * that holds this listener so it can reach the fragment.
 */
package app.vip.payment;

import androidx.fragment.app.FragmentActivity;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.ui.vip.VipHavirFragment;
import io.reactivex.functions.Consumer;
import ui.dialog.CommonDialog;

public final class VipHavirPurchaseSuccessListener implements Consumer {
    public final VipHavirFragment fragment;
    public @Override void accept(Object obj) {
        FragmentActivity activity = fragment.getActivity();
        int counter = MyApp.instance.counter;
        String str = "VIP会员开通成功";
        if (counter == 1) {
            str = "30天会员开通成功";
        } else if (counter == 2) {
            str = "永久会员开通成功";
        }
        CommonDialog.showCommonDialog(activity, str, "已为您开放全部功能", new VipHavirSuccessClickListener(this), null, true);
    }

    public VipHavirPurchaseSuccessListener(VipHavirFragment vipHavirFragment) {
        this.fragment = vipHavirFragment;
    }
}
