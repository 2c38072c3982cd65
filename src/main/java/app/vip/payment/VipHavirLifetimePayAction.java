package app.vip.payment;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.VipBinding;
import app.common.PayAction;
import com.lantario.iryaokong.ui.vip.VipHavirFragment;

public final class VipHavirLifetimePayAction extends PayAction {
    public final VipHavirFragment fragment;
    @Override
    public void onAction() {
        VipHavirFragment fragment = this.fragment;
        ConstraintLayout layout = ((VipBinding) fragment.binding).rootLayout;
        // Type 2 is the lifetime purchase; its success sets counter 2, which selects the lifetime
        // dialog title.
        fragment.flowHelper.pay(2, fragment.d());
    }

    public VipHavirLifetimePayAction(VipHavirFragment vipHavirFragment) {
        this.fragment = vipHavirFragment;
    }
}
