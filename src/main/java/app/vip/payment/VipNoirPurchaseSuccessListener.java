/*
 * Shows the success dialog with a fixed VIP title whatever the counter holds. Its button gets a
 * VipNoirSuccessClickListener that holds this listener so it can reach the fragment.
 */
package app.vip.payment;

import com.lantario.iryaokong.ui.vip.VipNoirFragment;
import io.reactivex.functions.Consumer;
import ui.dialog.CommonDialog;

public final class VipNoirPurchaseSuccessListener implements Consumer {
    public final VipNoirFragment fragment;

    public VipNoirPurchaseSuccessListener(VipNoirFragment vipNoirFragment) {
        this.fragment = vipNoirFragment;
    }

    public @Override void accept(Object obj) {
        CommonDialog.showCommonDialog(this.fragment.getActivity(), "VIP会员开通成功", "已为您开放全部功能", new VipNoirSuccessClickListener(this), null, true);
    }
}
