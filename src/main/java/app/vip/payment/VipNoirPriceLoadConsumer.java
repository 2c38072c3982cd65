/*
 * Responds to a PayStatusEvent on the IR-data purchase page. On success, if paid purchase is
 * closed, it calls ViewUtils.hide on loadingLayout. Otherwise it sets loadingLayout to GONE and
 * labels btnRight with the type-3 price. A failed event shows the retry toast and calls
 * ViewUtils.hide on btnCancel.
 */
package app.vip.payment;

import android.view.View;

import app.binding.VipNoirBindingBase;
import com.lantario.iryaokong.ui.vip.VipNoirFragment;
import com.lantario.mylibrary.MyOrderManager;
import util.ToastUtil;
import app.util.ViewUtils;
import app.event.PayStatusEvent;
import io.reactivex.functions.Consumer;
import app.data.AppDataHolder;

public final class VipNoirPriceLoadConsumer implements Consumer {
    public final VipNoirFragment fragment;
    public @Override void accept(Object obj) {
        PayStatusEvent payStatusEvent = (PayStatusEvent) obj;
        if (payStatusEvent.success) {
            VipNoirFragment fragment = this.fragment;
            fragment.getClass();
            MyOrderManager myOrderManager = AppDataHolder.instance.orderManager;
            // With paid purchase closed the page is left and the button text stays.
            if (myOrderManager.noirClosedPay()) {
                ViewUtils.hide(((VipNoirBindingBase) fragment.binding).loadingLayout);
                return;
            } else {
                // Example: getPrice(3) returning "9" gives the label "9元\n购买红外数据"; unlike the VIP
                // page, there is no emptiness or free-price check here.
                String str = myOrderManager.getPrice(3) + "元\n购买红外数据";
                ((VipNoirBindingBase) fragment.binding).loadingLayout.setVisibility(View.GONE);
                ((VipNoirBindingBase) fragment.binding).btnRight.setText(str);
                return;
            }
        }
        // This is reached only when success is false, because both success branches return.
        ToastUtil.show("出错了，请重新操作");
        VipNoirFragment fragment2 = this.fragment;
        ViewUtils.hide(((VipNoirBindingBase) fragment2.binding).btnCancel);
    }

    public VipNoirPriceLoadConsumer(VipNoirFragment vipNoirFragment) {
        this.fragment = vipNoirFragment;
    }
}
