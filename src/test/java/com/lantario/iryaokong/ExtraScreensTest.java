/*
 * Robolectric tests of the secondary screens: the login form, the bulb and projector lists, the
 * air purifier settings, and the wave activity. Each test starts from a fresh AppDataHolder and a
 * RunningApp on home. open navigates to a destination and returns the current fragment as whatever
 * type the call site expects. laidOut measures and lays out a RecyclerView at 480x800, so view
 * holders exist for the positions that text reads.
 */
package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabevan.cc.R;
import com.lantario.iryaokong.ui.kqjhq.AirJhqFragment;
import com.lantario.iryaokong.ui.login.ui.login.LoginFragment;
import com.lantario.iryaokong.ui.wave.WaveActivity;

import app.data.AppDataHolder;
import config.AppConfig;
import databinding.LoginBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtraScreensTest {
    private RunningApp running;

    @Before
    public void freshStateAndHome() {
        AppDataHolder.instance = new AppDataHolder(MyApp.instance, new AppConfig(MyApp.instance));
        running = new RunningApp();
    }

    /**
     * Call sites that need only the view use this.<Fragment>open, because the generic return type
     * is fixed by the caller.
     */
    private <F> F open(int destination, Bundle args) {
        running.nav.navigate(destination, args);
        return running.current();
    }

    private static RecyclerView laidOut(View view) {
        RecyclerView list = (RecyclerView) view;
        // Without this measure and layout pass, findViewHolderForAdapterPosition would find no
        // bound holder and return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(RecyclerView list, int position) {
        // This reads the tv_item_name text of a bound row; it fails with a NullPointerException if
        // that position has no holder.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_name)).getText().toString();
    }

    @Test
    public void loginFormChecksTheUsernameThenThePasswordAndALoginWelcomesTheUser() {
        LoginBinding form = ((LoginFragment) open(R.id.nav_login, null)).loginBinding;
        // "ab@" fails the username check, which disables the login button.
        form.username.setText("ab@");
        assertEquals("用户名无效", form.username.getError().toString());
        assertFalse(form.login.isEnabled());

        form.username.setText("lin@example.com");
        // The password is checked only once the username is valid. " 12345 " still gets the "more
        // than 5 characters" error, so the surrounding spaces do not count, while "123456" below
        // passes.
        form.password.setText(" 12345 ");
        assertEquals("密码须多于 5 个字符", form.password.getError().toString());
        assertFalse(form.login.isEnabled());

        form.password.setText("123456");
        assertTrue(form.login.isEnabled());
        // After login, the loading indicator must be hidden and a toast must welcome the local
        // user.
        form.login.performClick();
        RunningApp.idle();
        assertEquals(View.GONE, form.loading.getVisibility());
        assertEquals("欢迎，本机用户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theListsShowTheirItemsAsAListOrAsAGridByColumnCount() {
        RecyclerView bulbs = laidOut(this.<Fragment>open(R.id.nav_deng_pao, null).getView());
        // Bulbs show as a plain list. Positions start at 0, so position 1 carries the label "灯泡
        // 2".
        assertFalse(bulbs.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(3, bulbs.getAdapter().getItemCount());
        assertEquals("灯泡 2", text(bulbs, 1));

        RecyclerView projectors = laidOut(this.<Fragment>open(R.id.nav_tou_ying, null).getView());
        // Projectors default to a two-column grid; a column-count argument of 1 turns them into a
        // plain list.
        assertEquals(2, ((GridLayoutManager) projectors.getLayoutManager()).getSpanCount());
        assertEquals("投影仪 3", text(projectors, 2));

        Bundle oneColumn = new Bundle();
        oneColumn.putInt("column-count", 1);
        projectors = laidOut(this.<Fragment>open(R.id.nav_tou_ying, oneColumn).getView());
        assertFalse(projectors.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void airPurifierSettingsShowTheirPreference() {
        AirJhqFragment settings = open(R.id.nav_air_jhq, null);
        // The preference keyed air_jhq_power carries the purifier title, and the settings list has
        // exactly that one row.
        SwitchPreferenceCompat power = settings.findPreference("air_jhq_power");
        assertEquals("空气净化器", power.getTitle().toString());
        RecyclerView list = laidOut(settings.getListView());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("空气净化器", ((TextView) list.getChildAt(0).findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    public void waveActivityOpensByItsIntent() {
        Intent intent = new Intent(running.main, WaveActivity.class);
        // The intent must resolve through the package manager before the activity is built; once
        // built, its content view holds exactly one child.
        assertNotNull(running.main.getPackageManager().resolveActivity(intent, 0));
        WaveActivity wave = Robolectric.buildActivity(WaveActivity.class, intent).setup().get();
        assertEquals(1, ((ViewGroup) wave.findViewById(android.R.id.content)).getChildCount());
    }
}
