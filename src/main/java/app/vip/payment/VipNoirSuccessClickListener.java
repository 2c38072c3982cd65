package app.vip.payment;

import android.view.View;

import app.binding.VipNoirBindingBase;
import com.lantario.iryaokong.ui.vip.VipNoirFragment;
import app.util.ViewUtils;

/**
 * Success-dialog button handler that leaves the IR-data page (ViewUtils.hide leaves the page the view is on).
 */
public final class VipNoirSuccessClickListener implements View.OnClickListener {
    public final VipNoirPurchaseSuccessListener owner;
    public @Override void onClick(View view) {
        VipNoirFragment fragment = this.owner.fragment;
        VipNoirBindingBase binding = fragment.binding;
        // A null binding turns the tap into a no-op rather than a crash.
        if (binding != null) {
            ViewUtils.hide(binding.rootLayout);
        }
    }

    public VipNoirSuccessClickListener(VipNoirPurchaseSuccessListener vipNoirPurchaseSuccessListener) {
        this.owner = vipNoirPurchaseSuccessListener;
    }
}
