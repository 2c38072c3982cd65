package app.vip.payment;

import app.util.ToastUtil;
import app.rx.functions.RxConsumer;
import app.event.PayStatusEvent;
import app.common.EventBus;

public final class PayMatchFailureConsumer implements RxConsumer {
    public final WechatPayHelper payHelper;
    public final boolean notify;

    public @Override void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.getMessage();
        WechatPayHelper wechatPayHelper = payHelper;
        wechatPayHelper.dismissProgress();
        ToastUtil.show("出错了，请重试");
        // The flag holds sendReq; a failure event is posted only for runs that were not meant to
        // open WeChat.
        if (!notify) {
            EventBus.getDefault().post(new PayStatusEvent(false));
        }
    }

    public PayMatchFailureConsumer(WechatPayHelper wechatPayHelper, boolean z) {
        this.payHelper = wechatPayHelper;
        this.notify = z;
    }
}
