/*
 * Exercises the standalone remote activities, built directly with Robolectric rather than through
 * MainActivity's navigation. The tests cover key taps that show a progress dialog on the air and
 * fan screens, and the device test that sends a fixed volume-up signal or refuses without an IR
 * emitter or service. They also check the temperature ring's fill ratio and the TV screen's date
 * and back button. Signals are read from ShadowConsumerIrManager.transmissions, a static list that
 * is cleared by hand where its count matters.
 */
package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.drabevan.cc.R;

import com.lantario.iryaokong.remoteact.AirControlActivity;
import com.lantario.iryaokong.remoteact.DeviceControlActivity;
import com.lantario.iryaokong.remoteact.FanControlActivity;
import com.lantario.iryaokong.remoteact.TVControlActivity;
import com.lantario.mylibrary.ui.remote.CircleProgress;

import stubs.ShadowConsumerIrManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoteActivitiesTest {

    private static <A extends Activity> A open(Class<A> activity) {
        // Builds the activity with an explicit Intent for its class and runs its lifecycle through
        // setup() before returning it.
        return Robolectric.buildActivity(activity, new Intent(MyApp.instance, activity)).setup().get();
    }

    @Test
    public void airKeysShowTheProgressDialog() {
        AirControlActivity air = open(AirControlActivity.class);
        air.rlSwitchWspeed.performClick();
        androidx.appcompat.app.AlertDialog first = air.progressDialog;
        assertTrue(first.isShowing());
        // A second key while the first dialog shows replaces it: the old dialog is dismissed and a
        // new one becomes the latest dialog, and it is showing.
        air.switchView.performClick();
        assertTrue(air.switchView.state);
        assertFalse(first.isShowing());
        assertNotSame(first, air.progressDialog);
        assertSame(ShadowDialog.getLatestDialog(), air.progressDialog);
        assertTrue(air.progressDialog.isShowing());
    }

    @Test
    public void fanKeyShowsTheProgressDialog() {
        FanControlActivity fan = open(FanControlActivity.class);
        fan.rlSwitchMode.performClick();
        assertTrue(fan.progressDialog.isShowing());
    }

    @Test
    public void deviceTestSendsTheVolumeUpKeyOfItsConfig() {
        // Cleared here because this class builds no RunningApp, whose constructor normally does
        // the clearing.
        ShadowConsumerIrManager.transmissions.clear();
        DeviceControlActivity device = open(DeviceControlActivity.class);
        assertEquals("红外设备就绪", ShadowToast.getTextOfLatestToast());
        device.addVolu.performClick();
        assertEquals(1, ShadowConsumerIrManager.transmissions.size());
        // Only the carrier frequency and the leading pulses are compared, in the form frequency
        // followed by the bracketed pattern.
        assertTrue(ShadowConsumerIrManager.transmissions.get(0).startsWith("38000 [9000, 4500, 560, 560, 560, 560, 560, 1690, "));
        assertEquals("红外设备就绪", ShadowToast.getTextOfLatestToast());

        // With hasIrEmitter forced false, the key shows the no-IR toast and sends nothing, so the
        // count stays at 1.
        device.hasIrEmitter = false;
        device.addVolu.performClick();
        assertEquals("对不起,该设备没有红外功能!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowConsumerIrManager.transmissions.size());
    }

    /** The phone has no IR service at all. */
    public static class NoIrDeviceControlActivity extends DeviceControlActivity {
        @Override
        public Object getSystemService(String name) {
            // Only the consumer IR service lookup returns null, which simulates a phone without
            // one while other services still resolve.
            return CONSUMER_IR_SERVICE.equals(name) ? null : super.getSystemService(name);
        }
    }

    @Test
    public void deviceTestWithoutAnIrServiceSaysSo() {
        DeviceControlActivity device = open(NoIrDeviceControlActivity.class);
        assertEquals("对不起,该设备没有红外功能!", ShadowToast.getTextOfLatestToast());
        device.addVolu.performClick();
        assertEquals("对不起,该设备没有红外功能!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRingIsEmptyAtTheMinimumAndFullAtTheMaximum() {
        CircleProgress ring = open(AirControlActivity.class).findViewById(R.id.circle_progress_bar);
        ring.setValue(16f);
        // Ending the animator jumps to its final ratio, so no frames need to run; 16 is expected
        // to map to ratio 0 and 30 to ratio 1.
        ring.animator.end();
        assertEquals(0f, ring.animatedRatio, 0.001f);
        assertEquals(16f, ring.value, 0.001f);
        ring.setValue(30f);
        ring.animator.end();
        assertEquals(1f, ring.animatedRatio, 0.001f);
    }

    @Test
    public void tvScreenOpensWithTheDateAndGoesBack() {
        TVControlActivity tv = open(TVControlActivity.class);
        // The expected text is today's date formatted with the same year-month-day pattern.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), tv.tvTime.getText().toString());
        tv.ivBack.performClick();
        assertTrue(tv.isFinishing());
    }
}
