/*
 * Handles a successful thirty-day order (pay type 1): it dismisses progress, sets the counter to
 * 1, stores the info under type 1 and then calls sendPayRequest(1, sendRequest).
 */
package app.vip.payment;

import com.lantario.iryaokong.MyApp;
import com.lantario.mylibrary.api.PayResponse;
import io.reactivex.functions.Consumer;
import app.data.AppDataHolder;

public final class PayThirtyDaySuccessConsumer implements Consumer {
    public final WechatPayHelper payHelper;
    public final boolean sendRequest;

    public @Override void accept(Object obj) {
        PayResponse payResponse = (PayResponse) obj;
        WechatPayHelper wechatPayHelper = payHelper;
        wechatPayHelper.dismissProgress();
        // A counter of 1 later selects the thirty-day title in the VIP success dialog.
        MyApp.instance.counter = 1;
        AppDataHolder.instance.orderManager.setPayInfo(payResponse.info, 1);
        wechatPayHelper.sendPayRequest(1, sendRequest);
    }

    public PayThirtyDaySuccessConsumer(WechatPayHelper wechatPayHelper, boolean sendRequest) {
        this.payHelper = wechatPayHelper;
        this.sendRequest = sendRequest;
    }
}
