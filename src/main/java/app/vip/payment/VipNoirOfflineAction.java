/*
 * The binding is read when run is called rather than when the action is created, so the fragment's
 * binding must be non-null at that time.
 */
package app.vip.payment;

import common.PayAction;
import com.lantario.iryaokong.ui.vip.VipNoirFragment;
import app.util.ViewUtils;

public final class VipNoirOfflineAction extends PayAction {
    public final VipNoirFragment fragment;
    
    /**
     * Only leaves the page; no payment is started.
     */
    @Override
    public void run() {
        ViewUtils.hide(this.fragment.binding.btnCancel);
    }

    public VipNoirOfflineAction(VipNoirFragment vipNoirFragment) {
        this.fragment = vipNoirFragment;
    }
}
