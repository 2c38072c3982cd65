/*
 * Starts a thirty-day payment (type 1) through the fragment's flowHelper, passing the current
 * activity for the dialog shown when WeChat cannot be opened.
 */
package app.vip.payment;

import common.PayAction;
import com.lantario.iryaokong.ui.vip.VipHavirFragment;

public final class VipHavirMonthPayAction extends PayAction {
    public final VipHavirFragment fragment;
    @Override
    public void run() {
        VipHavirFragment fragment = this.fragment;
        fragment.flowHelper.pay(1, fragment.getActivity());
    }

    public VipHavirMonthPayAction(VipHavirFragment vipHavirFragment) {
        this.fragment = vipHavirFragment;
    }
}
