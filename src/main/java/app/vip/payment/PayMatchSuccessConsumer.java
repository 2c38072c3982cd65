package app.vip.payment;

import app.common.PayResponseHandler;
import com.lantario.iryaokong.MyApp;
import com.lantario.mylibrary.api.PayResponse;
import app.rx.functions.RxConsumer;
import app.data.AppDataHolder;

public final class PayMatchSuccessConsumer implements RxConsumer {
    public final WechatPayHelper payHelper;
    public final boolean sendRequest;

    public @Override void accept(Object obj) {
        PayResponse payResponse = (PayResponse) obj;
        WechatPayHelper wechatPayHelper = payHelper;
        wechatPayHelper.dismissProgress();
        // The response is handled before its info is stored and before the request goes out.
        PayResponseHandler.handleResponse(payResponse);
        MyApp.instance.counter = 3;
        // Stored under type 3 so that getPayReq(3) can build the WeChat request.
        AppDataHolder.appInfo.orderManager.setPayInfo(payResponse.info, 3);
        wechatPayHelper.sendPayRequest(3, sendRequest);
    }

    public PayMatchSuccessConsumer(WechatPayHelper wechatPayHelper, boolean z) {
        this.payHelper = wechatPayHelper;
        this.sendRequest = z;
    }
}
