/*
 * Robolectric tests of the privacy consent flow: the splash screen's agreement dialog, the links
 * in its text, the check after a restart, and the in-app privacy gate. Before each test,
 * AppDataHolder.instance is replaced with a fresh one. After each test, RxJava's scheduler hooks
 * are reset, because one test swaps the computation scheduler. The tests get dialogs from
 * ShadowDialog.getLatestDialog and drive them by clicking their btn_yes and btn_no buttons.
 */
package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.drabevan.cc.R;
import com.lantario.iryaokong.ui.privacy.SplashActivity;
import com.tencent.mmkv.MMKV;

import app.data.AppDataHolder;
import config.AppConfig;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import privacy.PrivacyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Before
    public void freshState() {
        // Only the in-memory holder is replaced; savedConsentIsHonouredAfterRestart depends on the
        // saved answer surviving this.
        AppDataHolder.instance = new AppDataHolder(MyApp.instance, new AppConfig(MyApp.instance));
    }

    @After
    public void resetRx() {
        // This undoes the scheduler swap so that later tests run on real computation threads.
        RxJavaPlugins.reset();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void decliningTwiceRecordsRefusalAndGoesOnWithBasicFunctions() {
        // The splash's minimum-time timer runs at once.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first decline does not close the dialog. The dialog turns into a second prompt with
        // a "warm reminder" title and a button offering basic functions only.
        dialog.findViewById(R.id.btn_no).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", text(dialog, R.id.xieyi_title));
        assertEquals("不同意但仅\n使用基本功能", text(dialog, R.id.btn_no));

        dialog.findViewById(R.id.btn_no).performClick();
        // Two seconds of main-looper time let the delayed hand-off to the next screen run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        // A second decline is stored as an explicit FALSE, not left null, and the app still goes
        // on to MainActivity.
        assertEquals(Boolean.FALSE, AppDataHolder.instance.privacyConsent);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedConsentIsHonouredAfterRestart() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // After agreeing, the dialog record is reset so that getLatestDialog returns null unless
        // the next splash shows a new dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        ShadowDialog.reset();

        // This stands for a restart: a fresh holder, then a new splash. The saved agreement must
        // keep the dialog from appearing.
        freshState();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theLinksOpenTheAgreementAndThePolicyPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.xieyi_content);
        // The link at index page must open page number page. The test then builds the pages
        // activity from that intent and searches it for the page's title text.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        String[] expected = {"用户许可授权协议", "隐私政策"};
        for (int page = 0; page < 2; page++) {
            links[page].onClick(content);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(page, intent.getIntExtra("fragment_page", -1));
            XieYiZhengCeActivity pages = Robolectric.buildActivity(XieYiZhengCeActivity.class, intent).setup().get();
            View shown = pages.findViewById(R.id.layout_content);
            assertTrue(allText(shown).contains(expected[page]));
        }
    }

    @Test
    public void privacyGateAgreeingLoadsTheSavedSetting() {
        // MMKV is seeded with a setting JSON before the gate opens, so the test can check that
        // agreeing loads it into the holder.
        MMKV.initialize(MyApp.instance);
        MMKV.defaultMMKV().putString("MMKV_KEY_MY_SETTING", "{\"vipEndTime\":\"vipTimeYongJiu\"}");
        boolean[] agreed = {false};
        PrivacyDialog.showIfNeeded(new View(MyApp.instance), new PrivacyDialog.PrivacyDialogCallback() {
            @Override
            public void onAgreed() {
                agreed[0] = true;
            }

            @Override
            public void onDeclined() {
            }
        });
        // Agreeing must call onAgreed, mark the holder as agreed, and read the saved vipEndTime
        // into setting.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        assertTrue(agreed[0]);
        assertTrue(AppDataHolder.instance.isPrivacyAgreed());
        assertEquals("vipTimeYongJiu", AppDataHolder.instance.setting.getVipEndTime());
    }

    /**
     * This collects text depth-first from the view and all of its descendants, so a title is found
     * however the page is laid out.
     */
    private static String allText(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                text.append(allText(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
