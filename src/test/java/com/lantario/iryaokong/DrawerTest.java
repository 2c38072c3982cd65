/*
 * Robolectric tests of the main screen's navigation drawer, the About screen and back handling.
 * Each test starts from a fresh AppDataHolder, so privacy is not yet agreed, and from a new
 * RunningApp on the home screen. open triggers a drawer menu item by its id and then idles.
 * pressBack sends a full key down/up pair to the activity, the way a hardware back press arrives.
 */
package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.drabevan.cc.R;

import app.data.AppDataHolder;
import config.AppConfig;
import privacy.PrivacyDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private RunningApp running;

    @Before
    public void freshStateAndHome() {
        AppDataHolder.instance = new AppDataHolder(MyApp.instance, new AppConfig(MyApp.instance));
        // The holder is replaced before RunningApp is built so that the app starts without
        // agreement.
        running = new RunningApp();
    }

    private void open(int menuItemId) {
        running.main.binding.navigationView.getMenu().performIdentifierAction(menuItemId, 0);
        RunningApp.idle();
    }

    private void pressBack() {
        running.main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        running.main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        RunningApp.idle();
    }

    @Test
    public void menuButtonPassesThePrivacyGateOpensTheDrawerAndAnItemReachesItsScreen() {
        // Without agreement, the menu button must first show the privacy gate rather than the
        // drawer.
        running.main.findViewById(R.id.menu_button).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof PrivacyDialog);
        assertTrue(gate.isShowing());

        gate.findViewById(R.id.btn_yes).performClick();
        // The drawer slides in on drawn frames: let the slide's time pass, then draw one frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        running.main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
        RunningApp.idle();
        assertFalse(gate.isShowing());
        // Agreeing must close the gate and also let the drawer open go through; the test then
        // checks that a menu item reaches its screen.
        assertTrue(running.main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        open(R.id.nav_about);
        assertEquals(R.id.nav_about, running.nav.getCurrentDestination().getId());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        open(R.id.nav_about);
        TextView version = running.main.findViewById(R.id.version_text);
        // The version text puts the app name and the version on two lines, separated by a newline.
        assertEquals("空调万能遥控\nVersion 1.0", version.getText().toString());
    }

    @Test
    public void backOnAScreenReturnsHomeAndBackTwiceOnHomeLeaves() {
        open(R.id.nav_logout);
        assertEquals("注销", ((TextView) running.main.findViewById(R.id.tv_title)).getText().toString());
        // The title bar's back image must lead home, the same as a system back press.
        running.main.findViewById(R.id.img_back).performClick();
        RunningApp.idle();
        assertEquals(R.id.nav_home, running.nav.getCurrentDestination().getId());

        open(R.id.nav_logout);
        pressBack();
        assertEquals(R.id.nav_home, running.nav.getCurrentDestination().getId());
        // On a screen other than home, back only pops to home; the activity keeps running.
        assertFalse(running.main.isFinishing());

        // On home, the first back only shows a "press again to exit" toast; the second back
        // finishes the activity.
        pressBack();
        assertFalse(running.main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        pressBack();
        assertTrue(running.main.isFinishing());
    }
}
