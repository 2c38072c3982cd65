package app.vip.payment;

import android.view.View;

import app.binding.VipBindingBase;
import com.lantario.iryaokong.ui.vip.VipHavirFragment;
import app.util.ViewUtils;

/**
 * Success-dialog button handler that leaves the VIP page (ViewUtils.hide leaves the page the view is on).
 */
public final class VipHavirSuccessClickListener implements View.OnClickListener {
    public final VipHavirPurchaseSuccessListener owner;
    public @Override void onClick(View view) {
        VipHavirFragment fragment = this.owner.fragment;
        VipBindingBase binding = fragment.binding;
        // A null binding turns the tap into a no-op rather than a crash.
        if (binding != null) {
            ViewUtils.hide(binding.btn30day);
        }
    }

    public VipHavirSuccessClickListener(VipHavirPurchaseSuccessListener vipHavirPurchaseSuccessListener) {
        this.owner = vipHavirPurchaseSuccessListener;
    }
}
