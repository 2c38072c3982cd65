/*
 * Requests an interstitial ad from the ad SDK only when the app-wide screen switch is on, and
 * shows it as soon as it arrives. The constructor builds the ad with a listener, stores it in the
 * field and then starts the load. The listener's receive callback shows the stored ad, a no-ad
 * result only prints its reason, and the other callbacks do nothing.
 */
package com.velverio.cc.ad;

import android.app.Activity;

import com.velverio.cc.App;
import com.velverio.cc.util.LogUtil;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class ADInserstitialGDT2 {
    private UnifiedInterstitialAD iad = null;

    public ADInserstitialGDT2(final Activity activity) {
        LogUtil.d("广点通-插屏2：" + App.adSwitchInfo.screen);
        if (App.adSwitchInfo.screen) {
            iad = new UnifiedInterstitialAD(activity, "YOUR_GDT_APP_ID", "YOUR_GDT_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    // The listener reads the field rather than a local, so it returns quietly if
                    // the field has not been set.
                    if (iad == null) {
                        return;
                    }
                    iad.show();
                }

                @Override
                public void onNoAD(AdError adError) {
                    System.out.println("没有广告原因:" + adError.getErrorMsg());
                }

                @Override
                public void onADExposure() {
                }

                @Override
                public void onADClicked() {

                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {


                }

                @Override
                public void onADOpened() {

                }

            });
            // Loading starts only after the field is assigned, so a receive callback finds the ad
            // to show.
            iad.loadAD();
        }
    }
}
