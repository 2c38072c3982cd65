/*
 * Handles a successful lifetime order (pay type 2): it dismisses progress, sets the counter to 2,
 * stores the response info under type 2 and calls sendPayRequest(2, sendRequest).
 */
package app.vip.payment;

import com.lantario.iryaokong.MyApp;
import com.lantario.mylibrary.api.PayResponse;
import io.reactivex.functions.Consumer;
import app.data.AppDataHolder;

public final class PayPermanentSuccessConsumer implements Consumer {
    public final WechatPayHelper payHelper;
    public final boolean sendRequest;

    public @Override void accept(Object obj) {
        PayResponse payResponse = (PayResponse) obj;
        WechatPayHelper wechatPayHelper = payHelper;
        wechatPayHelper.dismissProgress();
        MyApp.instance.counter = 2;
        // The info must be stored before sendPayRequest, because getPayReq(2) reads it back when
        // WeChat is opened.
        AppDataHolder.instance.orderManager.setPayInfo(payResponse.info, 2);
        wechatPayHelper.sendPayRequest(2, sendRequest);
    }

    public PayPermanentSuccessConsumer(WechatPayHelper wechatPayHelper, boolean sendRequest) {
        this.payHelper = wechatPayHelper;
        this.sendRequest = sendRequest;
    }
}
