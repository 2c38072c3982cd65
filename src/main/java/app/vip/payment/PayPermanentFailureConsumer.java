package app.vip.payment;

import util.ToastUtil;
import io.reactivex.functions.Consumer;
import app.event.PayStatusEvent;
import util.EventDispatcher;

public final class PayPermanentFailureConsumer implements Consumer {
    public final WechatPayHelper payHelper;
    public final boolean sendRequest;

    public @Override void accept(Object obj) {
        payHelper.dismissProgress();
        ToastUtil.show("出错了，请重试");
        // A failure event is posted only for runs that were not meant to open WeChat.
        if (!sendRequest) {
            EventDispatcher.getInstance().post(new PayStatusEvent(false));
        }
    }

    public PayPermanentFailureConsumer(WechatPayHelper wechatPayHelper, boolean sendRequest) {
        this.payHelper = wechatPayHelper;
        this.sendRequest = sendRequest;
    }
}
