/*
 * Tests the VIP purchase flow against a local OrderServer stub: the drawer pages showing prices
 * from the server config, the dialog when the WeChat app cannot be opened, and pay results applied
 * by WXPayEntryActivity. It also covers order reuse in MyOrderManager and leaving the page on
 * closed pay or an order error. Each test restarts the app state, points the holder at the stub's
 * url, marks the trial as expired, and runs IO work on the trampoline scheduler. The order request
 * therefore completes at once, and RunningApp.idle drains its answer from the main looper.
 * isAccessBlocked(1) shows whether a purchase opened the gate.
 */
package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drabevan.cc.R;
import com.drabevan.cc.wxapi.WXPayEntryActivity;
import com.lantario.iryaokong.ui.vip.VipHavirFragment;
import com.lantario.iryaokong.ui.vip.VipNoirFragment;
import com.lantario.mylibrary.MyOrderManager;
import com.lantario.mylibrary.MySetting;
import com.lantario.mylibrary.api.PayResponse;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import app.binding.VipNoirBindingBase;
import app.binding.VipBindingBase;
import app.data.AppDataHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubs.OrderServer;
import ui.dialog.CommonDialog;
import util.PayResponseHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Static, so one server serves every test of the class; it is created only on first use.
     */
    private static OrderServer server;
    private RunningApp running;

    @Before
    public void freshStateAndHome() throws Exception {
        if (server == null) {
            server = new OrderServer(0);
        }
        // Set again before each test because one test removes this key.
        server.config.setProperty("vip_lifetime", "29.9");
        // The order request runs at once instead of on the IO thread; its answer still comes on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RunningApp.agreedAndRestarted();
        AppDataHolder.instance.config.orderServerUrl = server.url();
        // The 72-hour trial is long over.
        AppDataHolder.instance.setting = PayResponseHandler.gson.fromJson("{\"isFree\":1}", MySetting.class);
        running = new RunningApp();
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private <T> T page(int menuItemId) {
        // Opens a drawer item by its menu id and returns the fragment then shown.
        running.main.binding.navigationView.getMenu().performIdentifierAction(menuItemId, 0);
        return running.current();
    }

    private String payResult(int errCode) {
        // Feeds a pay response with the given error code to a newly built WXPayEntryActivity,
        // drains the looper, and returns the result text it shows.
        BaseResp resp = new PayResp();
        resp.errCode = errCode;
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        result.onResp(resp);
        RunningApp.idle();
        return ((TextView) result.findViewById(R.id.tv_result)).getText().toString();
    }

    @Test
    public void drawerItemOpensTheVipPagesWithPricesFromTheOrderServer() {
        // The phone has an IR emitter, so the drawer offers the VIP page and not the IR-data page.
        assertFalse(running.main.binding.navigationView.getMenu().findItem(R.id.nav_vip_noir).isVisible());
        VipHavirFragment vip = page(R.id.nav_vip);
        VipBindingBase binding = vip.binding;
        assertEquals("VIP会员", ((TextView) running.main.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("9.9元\n购30天会员", binding.btn30day.getText().toString());
        // The lifetime button shows the 29.9 put into the server config.
        assertEquals("29.9元\n购永久会员", binding.btnYongjiu.getText().toString());

        running.nav.navigate(R.id.nav_vip_noir);
        VipNoirFragment noir = running.current();
        VipNoirBindingBase noirBinding = noir.binding;
        assertEquals("5元\n购买红外数据", noirBinding.btnRight.getText().toString());
        // Cancel on the IR-data page goes back to the VIP page.
        noirBinding.btnCancel.performClick();
        RunningApp.idle();
        assertEquals(R.id.nav_vip, running.nav.getCurrentDestination().getId());
    }

    @Test
    public void withoutTheWeChatAppATapShowsTheDialogAndGrantsNothing() {
        VipHavirFragment vip = page(R.id.nav_vip);
        // Without WeChat, the tap shows the dialog, no end time is set and the gate stays closed.
        vip.binding.btn30day.performClick();
        RunningApp.idle();
        assertEquals("无法调起微信", ((CommonDialog) running.main.getSupportFragmentManager().findFragmentByTag("CommonDialog")).title);
        assertNull(AppDataHolder.instance.setting.getVipEndTime());
        assertTrue(MyApp.instance.isAccessBlocked(1));

        // The IR-data page's purchase tap takes the same check.
        running.main.getSupportFragmentManager().findFragmentByTag("CommonDialog").getView().findViewById(R.id.i_known).performClick();
        running.nav.navigate(R.id.nav_vip_noir);
        VipNoirFragment noir = running.current();
        ((VipNoirBindingBase) noir.binding).btnRight.performClick();
        RunningApp.idle();
        assertEquals("无法调起微信", ((CommonDialog) running.main.getSupportFragmentManager().findFragmentByTag("CommonDialog")).title);
    }

    @Test
    public void aPaidResultGrantsTheBoughtTypeAndUnlocksTheGate() {
        VipHavirFragment vip = page(R.id.nav_vip);
        assertTrue(MyApp.instance.isAccessBlocked(1));
        // What a tap does past the WeChat check: the 30-day order goes to WeChat.
        vip.flowHelper.requestPrepay(1, true);
        RunningApp.idle();
        // ERR_OK grants about 30 days: the end time lies more than 29 days ahead and the gate
        // opens.
        payResult(BaseResp.ErrCode.ERR_OK);
        long end = Long.parseLong(AppDataHolder.instance.setting.getVipEndTime());
        assertTrue(end > System.currentTimeMillis() + 29 * 24 * 3600 * 1000L);
        assertFalse(MyApp.instance.isAccessBlocked(1));
        CommonDialog success = (CommonDialog) running.main.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        assertEquals("30天会员开通成功", success.title);
        // Its OK leaves the VIP page.
        success.getView().findViewById(R.id.i_known).performClick();
        RunningApp.idle();
        assertEquals(R.id.nav_home, running.nav.getCurrentDestination().getId());
    }

    @Test
    public void aFailedOrCancelledResultGrantsNothing() {
        page(R.id.nav_vip);
        // A user cancel and a communication error each show their own result text.
        assertEquals("您已取消支付", payResult(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("支付失败", payResult(BaseResp.ErrCode.ERR_COMM));
        assertNull(AppDataHolder.instance.setting.getVipEndTime());
        assertTrue(MyApp.instance.isAccessBlocked(1));
        // The failed order is dropped, so the next tap makes a new one.
        assertTrue(AppDataHolder.instance.orderManager.needRefreshPayParam(2));
    }

    @Test
    public void aFreshPaidOrderIsReusedForTheTypeBought() {
        VipHavirFragment vip = page(R.id.nav_vip);
        MyOrderManager orders = AppDataHolder.instance.orderManager;
        // With a paid order already stored for type 2, the prepay reuses it: the server's order
        // count is unchanged and MyApp's counter goes from 1 to 2.
        int made = server.orders.size();
        MyApp.instance.counter = 1;
        assertFalse(orders.needRefreshPayParam(2));
        vip.flowHelper.requestPrepay(2, true);
        assertEquals(2, MyApp.instance.counter);
        assertEquals(made, server.orders.size());
        // A free order is never reused.
        PayResponse.PayInfo free = PayResponseHandler.gson.fromJson("{\"fee\":\"0.01\",\"prepayid\":\"wx1\"}", PayResponse.PayInfo.class);
        // Stored as type 1's pay info, the 0.01 order still reports that it needs a refresh.
        orders.setPayInfo(free, 1);
        assertTrue(orders.needRefreshPayParam(1));
    }

    @Test
    public void closedPayOrAnOrderErrorLeavesTheVipPage() {
        // The order server always answers with pay open; a closed-pay order for this version is set here.
        PayResponse.PayInfo closed = PayResponseHandler.gson.fromJson("{\"fee\":\"29.9\",\"prepayid\":\"wx1\",\"new_json\":{\"closePayver\":\""
                + AppDataHolder.instance.config.version + "\"}}", PayResponse.PayInfo.class);
        // With a closed-pay order stored for type 2, opening the VIP page goes home and the gate
        // reports open.
        AppDataHolder.instance.orderManager.setPayInfo(closed, 2);
        page(R.id.nav_vip);
        assertEquals(R.id.nav_home, running.nav.getCurrentDestination().getId());
        assertFalse(MyApp.instance.isAccessBlocked(1));

        // Without the lifetime price and with orders cleared, the order request fails: a toast is
        // shown and the app goes back home.
        server.config.remove("vip_lifetime");
        AppDataHolder.instance.orderManager = new MyOrderManager();
        page(R.id.nav_vip);
        assertEquals("出错了，请重新操作", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_home, running.nav.getCurrentDestination().getId());
    }
}
