/*
 * Responds to a PayStatusEvent on the VIP page. On success it reads the order manager: if paid
 * purchase is closed it calls ViewUtils.hide on imgVip and stops. Otherwise it labels and shows
 * each price button whose price is non-empty and not free, and it sets imgVip to VISIBLE only when
 * both buttons end up GONE. On failure it shows the retry toast and calls ViewUtils.hide on
 * btn30day.
 */
package app.vip.payment;

import ir.IrPatternDrawer;

import app.binding.VipBinding;
import com.lantario.iryaokong.ui.vip.VipHavirFragment;
import com.lantario.mylibrary.MyOrderManager;
import util.ToastUtil;
import app.util.ViewUtils;
import app.event.PayStatusEvent;
import io.reactivex.functions.Consumer;
import app.data.AppDataHolder;

public final class VipHavirPriceLoadConsumer implements Consumer {
    public final VipHavirFragment fragment;

    public @Override void accept(Object obj) {
        PayStatusEvent payStatusEvent = (PayStatusEvent) obj;
        if (payStatusEvent.success) {
            VipHavirFragment fragment = this.fragment;
            fragment.getClass();
            MyOrderManager myOrderManager = AppDataHolder.instance.orderManager;
            // With paid purchase closed the page is left; the buttons keep their state.
            if (myOrderManager.hasirClosedPay()) {
                ViewUtils.hide(((VipBinding) fragment.binding).imgVip);
                return;
            }

            String[] price = myOrderManager.getirPrice();
            // A null price array returns and leaves every view as it was; index 0 feeds the
            // thirty-day button and index 1 the lifetime button.
            if (price == null) {
                return;
            }
            String str = price[0];
            String str2 = price[1];
            // Example: a price of "6" that is not free makes the button VISIBLE with the label
            // "6元\n购30天会员", while an empty or free price sets it to GONE (8).
            if (IrPatternDrawer.isNotEmpty(str) && !myOrderManager.isOrderFree(str)) {
                ((VipBinding) fragment.binding).btn30day.setVisibility(0);
                ((VipBinding) fragment.binding).btn30day.setText(str + "元\n购30天会员");
            } else {
                ((VipBinding) fragment.binding).btn30day.setVisibility(8);
            }
            if (IrPatternDrawer.isNotEmpty(str2) && !myOrderManager.isOrderFree(str2)) {
                ((VipBinding) fragment.binding).btnYongjiu.setText(str2 + "元\n购永久会员");
                ((VipBinding) fragment.binding).btnYongjiu.setVisibility(0);
            } else {
                ((VipBinding) fragment.binding).btnYongjiu.setVisibility(8);
            }
            // 0 is View.VISIBLE. If either button is visible the image is set to GONE; if neither
            // is, the image is made visible and then passed to ViewUtils.hide.
            if (((VipBinding) fragment.binding).btnYongjiu.getVisibility() == 0 ||
                    ((VipBinding) fragment.binding).btn30day.getVisibility() == 0) {
                ((VipBinding) fragment.binding).imgVip.setVisibility(8);
                return;
            } else {
                ((VipBinding) fragment.binding).imgVip.setVisibility(0);
                ViewUtils.hide(((VipBinding) fragment.binding).imgVip);
                return;
            }

        } else {
            // On failure the toast asks the user to try again and the page is left.
            ToastUtil.show("出错了，请重新操作");
            VipHavirFragment fragment2 = this.fragment;
            ViewUtils.hide(((VipBinding) fragment2.binding).btn30day);
        }
    }

    public VipHavirPriceLoadConsumer(VipHavirFragment vipHavirFragment) {
        this.fragment = vipHavirFragment;
    }
}
