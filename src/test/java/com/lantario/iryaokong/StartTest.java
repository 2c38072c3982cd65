/*
 * Tests the splash start. With consent already stored, it starts MainActivity, whose device grid
 * lists the device types; on a first start it shows the consent dialog and proceeds after
 * agreeing. RxJava's computation scheduler is replaced with a TestScheduler, so the splash delay
 * passes only when the test advances the clock by a second. The handler is reset after each test.
 */
package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabevan.cc.R;
import com.lantario.iryaokong.ui.privacy.SplashActivity;

import app.data.AppDataHolder;
import config.AppConfig;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Virtual time: nothing scheduled on it runs until advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void freshStateAndTestClock() {
        MyApp app = MyApp.instance;
        // A new holder with nothing agreed replaces any holder left by earlier tests.
        AppDataHolder.instance = new AppDataHolder(app, new AppConfig(app));
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    private Intent splashOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One virtual second lets the timer fire, and idling then runs the work it posted to the
        // main looper.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void consentGivenBeforeOpensHomeWithTheDeviceTypes() {
        AppDataHolder.instance.setAgreed(true);
        Intent next = splashOpens();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView grid = main.findViewById(R.id.device_list);
        // Measured and laid out so that child 0 exists; the grid is expected to have 13 items with
        // the asserted first label.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        assertEquals(13, grid.getAdapter().getItemCount());
        TextView first = grid.getChildAt(0).findViewById(R.id.tv_device_name);
        assertEquals("机顶盒", first.getText().toString());
    }

    @Test
    public void firstStartAsksForConsentAndAgreeingOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        // Agreeing records consent as TRUE in the holder.
        assertEquals(Boolean.TRUE, AppDataHolder.instance.privacyConsent);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
