/*
 * Fills a caller-supplied FrameLayout with one express native ad, but only when the app-wide ori
 * switch is on. The constructor creates the ad at full width and automatic height and requests a
 * single ad. The load callback clears the container and adds and renders the first returned view.
 * The static destroy method is used both by that callback and by screens tearing down, and it acts
 * only on the container's first child. A no-ad result logs its error code and message, and the
 * other callbacks are empty.
 */
package com.velverio.cc.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.velverio.cc.App;
import com.velverio.cc.util.LogUtil;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class ADNativeGDT {
    private NativeExpressAD ad = null;
    private NativeExpressADView adView = null;

    public ADNativeGDT(final Context context, final FrameLayout container) {
        LogUtil.d("广点通-插屏2：" + App.adSwitchInfo.ori);
        if (App.adSwitchInfo.ori) {
            ad = new NativeExpressAD(context, new ADSize(
                    ADSize.FULL_WIDTH,
                    ADSize.AUTO_HEIGHT),
                    "YOUR_GDT_APP_ID",
                    "YOUR_GDT_NATIVE_POS_ID",
                    new NativeExpressAD.NativeExpressADListener() {

                        @Override
                        public void onADLoaded(List<NativeExpressADView> list) {
                            // Each load replaces the previous ad, which may come from an earlier
                            // instance on the same container, so the old view is destroyed before
                            // it is removed.
                            destroy(container);

                            // The container may start hidden, for example GONE, and it is made
                            // visible only once an ad exists to fill it.
                            if (container.getVisibility() != View.VISIBLE) {
                                container.setVisibility(View.VISIBLE);
                            }
                            // Removing every child, not only an old ad, leaves the new ad view as
                            // child 0, which is the only slot destroy checks on the next load or
                            // teardown.
                            if (container.getChildCount() > 0) {
                                container.removeAllViews();
                            }
                            // Only the first view is used, matching the request for one ad in
                            // loadAD(1); the code expects the list to hold at least one view.
                            adView = list.get(0);
                            container.addView(adView);
                            // The view is rendered only after it is attached to the container.
                            adView.render();
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onADExposure(NativeExpressADView nativeExpressADView) {
                        }

                        @Override
                        public void onADClicked(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onADClosed(NativeExpressADView nativeExpressADView) {
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            Log.i(
                                    "AD_DEMO", String.format("onADError, error code: %d, error msg: %s",
                                            adError.getErrorCode(),
                                            adError.getErrorMsg()));
                        }
                    });
            // The argument 1 asks the SDK for one ad, which is the one placed at index 0 in the
            // load callback.
            ad.loadAD(1);
        }
    }

    /**
     * Destroys the ad view the container holds, if any. Screens call it from onDestroy.
     */
    public static void destroy(FrameLayout container) {
        // Only the first child is inspected, and the view is left attached; removing it from the
        // container is up to the caller, as the load callback does with removeAllViews.
        if (container.getChildAt(0) instanceof NativeExpressADView) {
            ((NativeExpressADView) container.getChildAt(0)).destroy();
        }
    }
}
