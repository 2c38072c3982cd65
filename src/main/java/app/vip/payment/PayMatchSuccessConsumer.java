/*
 * Handles a successful match order (pay type 3): it hides progress, records 3 in
 * MyApp.instance.counter, stores the response info for type 3 with the order manager and then
 * calls sendPayRequest with the flag given at construction. WechatPayHelper.requestPrepay
 * subscribes it together with PayMatchFailureConsumer.
 */
package app.vip.payment;

import com.lantario.iryaokong.MyApp;
import com.lantario.mylibrary.api.PayResponse;
import io.reactivex.functions.Consumer;
import app.data.AppDataHolder;

import java.util.Objects;

public final class PayMatchSuccessConsumer implements Consumer {
    public final WechatPayHelper payHelper;
    public final boolean sendRequest;

    public @Override void accept(Object obj) {
        PayResponse payResponse = (PayResponse) obj;
        WechatPayHelper wechatPayHelper = payHelper;
        wechatPayHelper.dismissProgress();
        // The response is checked before its info is stored and before the request goes out.
        Objects.requireNonNull(payResponse);
        // A counter of 3 gives the generic title in the VIP success dialog, which names only 1 and
        // 2.
        MyApp.instance.counter = 3;
        AppDataHolder.instance.orderManager.setPayInfo(payResponse.info, 3);
        wechatPayHelper.sendPayRequest(3, sendRequest);
    }

    public PayMatchSuccessConsumer(WechatPayHelper wechatPayHelper, boolean sendRequest) {
        this.payHelper = wechatPayHelper;
        this.sendRequest = sendRequest;
    }
}
