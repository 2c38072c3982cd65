/*
 * Runs a WeChat payment for pay type 1 (thirty-day), 2 (lifetime) or 3 (match). pay debounces taps
 * and checks that WeChat can handle the request before calling requestPrepay. requestPrepay either
 * fetches fresh pay parameters through OrderApi on the io scheduler, with results delivered on the
 * main thread to type-specific consumers, or reuses stored ones. Either route ends in
 * sendPayRequest, which opens WeChat or posts PayStatusEvent(true). Subclasses override the
 * progress hooks, and every result consumer calls dismissProgress.
 */
package app.vip.payment;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.drabevan.cc.R;
import com.lantario.iryaokong.MyApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.EventDispatcher;
import app.event.PayStatusEvent;
import app.data.AppDataHolder;
import ui.dialog.CommonDialog;

public class WechatPayHelper {
    public long lastPayTime;
    /**
     * Created once per helper in the constructor, using the app id from string resources.
     */
    public IWXAPI wxApi;

    public WechatPayHelper(Context context) {
        this.wxApi = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id));
    }

    /**
     * These hooks are empty in the base class; VipHavirPayController overrides both.
     */
    public void showProgress() {
    }

    public void dismissProgress() {
    }

    public final void pay(int payType, FragmentActivity activity) {
        // Ignore repeated taps within 1.5 seconds
        if (this.lastPayTime + 1500 > System.currentTimeMillis()) {
            return;
        }
        // Example: lastPayTime starts at 0, so the first tap passes. After a tap at 10000 ms, a
        // tap at 11000 is dropped (11500 > 11000) and a tap at 11600 passes. The time is stamped
        // before the support check, so a tap that only shows the dialog also blocks taps for the
        // next 1.5 s.
        this.lastPayTime = System.currentTimeMillis();
        // When the installed app reports a support level below this fixed minimum, the dialog is
        // shown and no order is requested.
        if (this.wxApi.getWXAppSupportAPI() >= 570425345) {
            // pay always passes true, so this route ends by opening WeChat.
            requestPrepay(payType, true);
        } else {
            CommonDialog.showCommonDialog(activity,
                    "无法调起微信",
                    "您没安装微信，或者需要把微信升级为最新版本。请在安装微信的手机上支付",
                    null,
                    null,
                    true);
        }
    }

    public final void requestPrepay(int payType, boolean sendReq) {
        // When a refresh is needed but the pay type is not 1, 2 or 3, nothing happens: no
        // progress, no request and no event.
        if (AppDataHolder.instance.orderManager.needRefreshPayParam(payType)) {
            if (payType == 2) {
                // Progress is shown before the network call, and both result consumers dismiss it.
                showProgress();
                // The order request carries a title, a device id from the settings and the product
                // id from config.
                OrderApi.create()
                        .orderLifetime("永久VIP", AppDataHolder.instance.setting.getUmengOaid(), AppDataHolder.instance.config.lifetimeProductId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new PayPermanentSuccessConsumer(this, sendReq),
                                new PayPermanentFailureConsumer(this, sendReq)
                        );
                return;
            } else if (payType == 1) {
                showProgress();
                OrderApi.create()
                        .orderThirtyDays("30天VIP", AppDataHolder.instance.setting.getUmengOaid(), AppDataHolder.instance.config.thirtyDayProductId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new PayThirtyDaySuccessConsumer(this, sendReq),
                                new PayThirtyDayFailureConsumer(this, sendReq)
                        );
                return;
            } else if (payType == 3) {
                showProgress();
                OrderApi.create()
                        .orderMatch("对码VIP", AppDataHolder.instance.setting.getUmengOaid(), AppDataHolder.instance.config.matchProductId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new PayMatchSuccessConsumer(this, sendReq),
                                new PayMatchFailureConsumer(this, sendReq)
                        );
                return;
            }
        }else {
            // Stored parameters go straight on without showing progress; the counter still names
            // the type, as the success consumers set it.
            MyApp.instance.counter = payType;
            // The stored parameters for this type are sent at once.
            sendPayRequest(payType, sendReq);
        }
    }

    // Opens WeChat pay, or only reports that the pay parameters are ready
    public final void sendPayRequest(int payType, boolean sendReq) {
        // When true, the request built from the info that setPayInfo stored goes to WeChat; when
        // false, only a success status event is posted.
        if(sendReq){
            wxApi.sendReq(AppDataHolder.instance.orderManager.getPayReq(payType));
        }else {
            EventDispatcher.getInstance().post(new PayStatusEvent(true));
        }
    }
}
