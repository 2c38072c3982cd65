/*
 * Drives IR code matching through the real main activity under Robolectric. Each test goes from
 * navigation to the brand list of a device type, clicks the brand with the given id, and taps the
 * matching screen's key label, yes and no buttons. It then reads the shadow IR manager's recorded
 * transmissions, the matched-IR store and the current destination. Every tap idles the main looper
 * so that posted navigation, dialog and counter work has finished before an assertion reads it.
 * The tests cover the air-conditioner, generic and TV matchers, wrapping back to the first code, a
 * match that finds nothing, and the trial/VIP gate.
 */
package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.drabevan.cc.R;
import com.lantario.iryaokong.ui.brand.FragmentBrand;
import com.lantario.iryaokong.ui.melrevo.MelreVoAcFragment;
import com.lantario.iryaokong.ui.melrevo.MelreVoTvFragment;
import com.seldeno.app.data.BrandList;
import com.tencent.mmkv.MMKV;

import app.binding.MelreVoDialogBindingBase;
import app.data.AppDataHolder;
import app.ui.holder.BaseAdapter;
import base.BaseBindingFragment;
import stubs.ShadowConsumerIrManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchingTest {
    private RunningApp running;

    @Before
    public void mainWithPrivacyAgreed() {
        // Runs before the activity is built, so MainActivity starts against a holder that records
        // the agreement rather than one left by an earlier test.
        RunningApp.agreedAndRestarted();
        running = new RunningApp();
    }

    /** Home → brand list of the type → the brand → the matching screen. */
    @SuppressWarnings("unchecked")
    private <F extends BaseBindingFragment<MelreVoDialogBindingBase, ?>> F match(int deviceType, int brandId) {
        // The device type travels under this key to the brand screen; in the tests below, 5 leads
        // to the AC matcher, 2 to the TV matcher and 8 to the generic one.
        Bundle args = new Bundle();
        args.putInt("navigation_key_device_type", deviceType);
        running.nav.navigate(R.id.nav_brands, args);
        // The brand list is the side bar's adapter, and its click listener is called directly, so
        // no row has to be laid out for the click to happen.
        BaseAdapter<BrandList.Brand> adapter = (BaseAdapter<BrandList.Brand>) ((FragmentBrand) running.current()).binding.sideBarList.getAdapter();
        // Stops at the first brand with the id; if none has it, nothing is clicked, current()
        // returns the brand screen and the caller's typed assignment fails with a
        // ClassCastException.
        for (int i = 0; i < adapter.data.size(); i++) {
            if (adapter.data.get(i).brandId == brandId) {
                adapter.onItemClickListener.onItemClick(adapter, i);
                break;
            }
        }
        // current() idles first, so the navigation posted by the click has finished and the
        // matching screen is the primary fragment.
        return running.current();
    }

    /**
     * Idling after the click lets whatever the click posted run before the caller asserts.
     */
    private static void tap(View view) {
        view.performClick();
        RunningApp.idle();
    }

    @Test
    public void acMatchSendsTheTestKeysAndSavesTheConfirmedCode() {
        // AC type 5, brand 501: the counter is expected to start at code 1 of 3.
        MelreVoAcFragment screen = match(5, 501);
        assertEquals("电源", screen.binding.tvMelreVo.getText().toString());
        assertEquals("当前组/总遥控组：1/3", screen.binding.tvIrCount.getText().toString());
        // Tapping the key label sends exactly one signal and is expected to hide the mengban view.
        tap(screen.binding.tvMelreVo);
        assertEquals(1, ShadowConsumerIrManager.transmissions.size());
        assertEquals(View.GONE, screen.binding.mengban.getVisibility());

        // No moves on to the next code, so the counter reads 2 of 3.
        tap(screen.binding.btnNo);
        assertEquals("当前组/总遥控组：2/3", screen.binding.tvIrCount.getText().toString());
        // Four yes answers are expected to step through this code's keys and end the match, saving
        // rid 5012 with its nickname and opening the AC remote.
        for (int key = 0; key < 4; key++) {
            tap(screen.binding.btnYes);
        }
        assertEquals(5012, MyApp.instance.matchedIrStore.lastMatched.irData.rid);
        assertEquals("凌霜空调", MyApp.instance.matchedIrStore.lastMatched.nickName);
        assertEquals(R.id.nav_ac, running.nav.getCurrentDestination().getId());
    }

    @Test
    public void afterTheLastCodeTheDialogRestartsFromTheFirst() {
        MelreVoAcFragment screen = match(5, 501);
        // Three no answers run past the last of the 3 codes: the counter stays at 3/3 and a dialog
        // tagged CommonDialog is shown.
        for (int code = 0; code < 3; code++) {
            tap(screen.binding.btnNo);
        }
        assertEquals("当前组/总遥控组：3/3", screen.binding.tvIrCount.getText().toString());
        DialogFragment dialog = (DialogFragment) running.main.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        // Confirming the dialog restarts at the first code; the counter shows 1/3 while codeIndex,
        // being 0-based, is 0.
        tap(dialog.getView().findViewById(R.id.tv_yes));
        assertEquals("当前组/总遥控组：1/3", screen.binding.tvIrCount.getText().toString());
        assertEquals(0, screen.panelState.codeIndex);
    }

    @Test
    public void genericMatchSavesTheCodeWhoseKeysAllWork() {
        // Type 8, brand 801 opens the generic matcher, which the test reaches only through its
        // base fragment type.
        BaseBindingFragment<MelreVoDialogBindingBase, ?> screen = match(8, 801);
        // Kept so the test can check that the first tested key is also the first key stored in the
        // saved IR data.
        String firstKey = screen.binding.tvMelreVo.getText().toString();
        tap(screen.binding.tvMelreVo);
        assertEquals(1, ShadowConsumerIrManager.transmissions.size());
        // Yes is tapped for as long as the matching destination stays current, so the test does
        // not depend on how many keys the code has.
        while (running.nav.getCurrentDestination().getId() == R.id.nav_dui_ma) {
            tap(screen.binding.btnYes);
        }
        assertEquals(R.id.nav_feng_shan, running.nav.getCurrentDestination().getId());
        assertEquals(8011, MyApp.instance.matchedIrStore.lastMatched.irData.rid);
        assertEquals(firstKey, MyApp.instance.matchedIrStore.lastMatched.irData.keys.get(0).fname);
    }

    @Test
    public void tvMatchNarrowsByTheKeysThatWork() {
        // TV type 2, brand 201, with candidate remotes 2011 and 2012.
        MelreVoTvFragment screen = match(2, 201);
        tap(screen.binding.tvMelreVo);
        assertEquals(1, ShadowConsumerIrManager.transmissions.size());
        // 2011 and 2012 share their power pulse: the first power key stands for both
        assertEquals(2, screen.remoteKeys.get(0).remoteIds.size());
        // After one yes, the list of keys still to test is expected to hold 2 entries.
        tap(screen.binding.btnYes);
        assertEquals(2, screen.remoteKeys.size());
        // The second yes ends the match on 2011 and opens the TV remote.
        tap(screen.binding.btnYes);
        assertEquals(R.id.nav_tv, running.nav.getCurrentDestination().getId());
        assertEquals(2011, MyApp.instance.matchedIrStore.lastMatched.irData.rid);
    }

    @Test
    public void noWorkingTvKeyEndsWithoutAMatch() {
        MelreVoTvFragment screen = match(2, 201);
        // Two no answers leave no candidate: a toast reports no match, the matching screen stays
        // and nothing is stored.
        tap(screen.binding.btnNo);
        tap(screen.binding.btnNo);
        assertEquals("匹配结束\n没有匹配的红外码", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_dui_ma_tv, running.nav.getCurrentDestination().getId());
        assertEquals(null, MyApp.instance.matchedIrStore.lastMatched);
    }

    @Test
    public void theGateBlocksMatchingAfterTheTrialUnlessVip() {
        // With no saved remote, the gate is open.
        assertFalse("before the first saved remote", MyApp.instance.isAccessBlocked(5));
        // The trial start is written 71 hours back, one hour inside the 72-hour window; restarting
        // makes the holder read the new setting.
        long started = System.currentTimeMillis() - 71 * 3600 * 1000L;
        MMKV.defaultMMKV().putString("MMKV_KEY_MY_SETTING", "{\"isFree\":" + started + "}");
        RunningApp.agreedAndRestarted();
        assertFalse("inside the 72 hours", MyApp.instance.isAccessBlocked(5));

        // Two more hours back gives 73 hours, past the window.
        MMKV.defaultMMKV().putString("MMKV_KEY_MY_SETTING", "{\"isFree\":" + (started - 2 * 3600 * 1000L) + "}");
        RunningApp.agreedAndRestarted();
        MelreVoAcFragment screen = match(5, 501);
        // While blocked, no followed by yes leaves both indices at 0, so neither answer advances.
        tap(screen.binding.btnNo);
        tap(screen.binding.btnYes);
        assertEquals(0, screen.panelState.codeIndex);
        assertEquals(0, screen.panelState.keyIndex);

        // After resetVip(1), the same no answer moves codeIndex to 1.
        AppDataHolder.instance.setting.resetVip(1);
        tap(screen.binding.btnNo);
        assertEquals(1, screen.panelState.codeIndex);
        // After resetVip(2), isAccessBlocked(2) is expected to report false.
        AppDataHolder.instance.setting.resetVip(2);
        assertFalse(MyApp.instance.isAccessBlocked(2));
    }
}
