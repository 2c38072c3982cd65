/*
 * Starts a pay-type-3 payment through the fragment's helper, which routes requestPrepay to the
 * match order and the PayMatch consumers.
 */
package app.vip.payment;

import common.PayAction;
import com.lantario.iryaokong.ui.vip.VipNoirFragment;

public final class VipNoirPayAction extends PayAction {
    public final VipNoirFragment fragment;
    
    @Override
    public void run() {
        VipNoirFragment fragment = this.fragment;
        fragment.helper.pay(3, fragment.getActivity());
    }

    public VipNoirPayAction(VipNoirFragment vipNoirFragment) {
        this.fragment = vipNoirFragment;
    }
}
