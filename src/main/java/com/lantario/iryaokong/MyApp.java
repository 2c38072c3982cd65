/*
 * Sets up shared state when the app starts. It keeps a static instance, initialises KookongSDK
 * with the app key from AppConfig, and creates the AppDataHolder singleton and a MatchedIrStore.
 * isAccessBlocked decides, from the stored VIP end time and the order settings, whether access for
 * a device type is withheld.
 */
package com.lantario.iryaokong;

import android.app.Application;
import android.content.Context;

import androidx.activity.o_2;

import com.hzy.tvmao.KookongSDK;

import config.AppConfig;

import app.data.AppDataHolder;

import app.ir.MatchedIrStore;

import ir.IrPatternDrawer;

public class MyApp extends Application {

    public int counter;
    public static MyApp instance;
    public o_2 vipHelper = new o_2();

    public MatchedIrStore matchedIrStore;


    public final boolean isAccessBlocked(int deviceType) {
        boolean isBlocked;

        String vipEndTime = AppDataHolder.instance.setting.getVipEndTime();
        // The end time is either the exact string vipTimeYongJiu or a millisecond timestamp. A
        // past timestamp or text that fails to parse leaves isVip false.
        boolean isVip = "vipTimeYongJiu".equals(vipEndTime);
        if (!isVip && !IrPatternDrawer.isEmpty(vipEndTime)) {
            try {
                isVip = Long.parseLong(vipEndTime) > System.currentTimeMillis();
            } catch (Exception e) {
                isVip = false;
            }
        }

        if (isVip) {
            isBlocked = false;
        } else {
            // o_2.d() picks the rule. In the first branch, access is allowed during free time or
            // when hasirClosedPay is true. In the second, only deviceType 5 can be blocked, and
            // only when noirClosedPay is false; deviceType 3, for example, is never blocked there.
            if (o_2.d()) {
                isBlocked = !(AppDataHolder.instance.setting.isFreeTime() ||
                        AppDataHolder.instance.orderManager.hasirClosedPay());
            } else {
                isBlocked = !(deviceType != 0x5 || AppDataHolder.instance.orderManager.noirClosedPay());
            }
        }
        return isBlocked;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance is set before any other set-up, so code run from the calls below can already
        // read MyApp.instance.
        instance = this;
        AppConfig appConfig = new AppConfig(this);
        KookongSDK.init(this, appConfig.appKey, null);

        Context appContext = this.getApplicationContext();

        // 双重检查创建全局数据单例
        if (AppDataHolder.instance == null) {
            synchronized (AppDataHolder.class) {
                if (AppDataHolder.instance == null) {
                    // appConfig is the same object whose appKey went to KookongSDK.init, so the
                    // SDK and the data holder share one configuration.
                    AppDataHolder.instance = new AppDataHolder(appContext, appConfig);
                }
            }
        }

        // Created after AppDataHolder, and a new store is made each time onCreate runs.
        this.matchedIrStore = new MatchedIrStore();
    }
}
