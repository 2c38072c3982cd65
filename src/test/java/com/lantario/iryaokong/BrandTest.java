/*
 * Robolectric tests of the brand list screen, driven through the running app's navigation
 * controller. Each test first calls RunningApp.agreedAndRestarted and then builds a new
 * RunningApp. openBrands opens the brand list for a device type passed under the
 * navigation_key_device_type argument, and shown reads the rows straight from the list adapter's
 * data. pick imitates a row tap by calling the adapter's item click listener, then idles so that
 * queued work settles before the test asserts.
 */
package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabevan.cc.R;
import com.lantario.iryaokong.ui.brand.FragmentBrand;
import com.lantario.mylibrary.ui.sidebar.SideBarLayout;
import com.seldeno.app.data.BrandList;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrandTest {
    private RunningApp running;

    @Before
    public void mainWithPrivacyAgreed() {
        // This call comes before RunningApp is created, so the app built next starts from the
        // state it sets up.
        RunningApp.agreedAndRestarted();
        running = new RunningApp();
    }

    private FragmentBrand openBrands(int deviceType) {
        Bundle args = new Bundle();
        args.putInt("navigation_key_device_type", deviceType);
        running.nav.navigate(R.id.nav_brands, args);
        // Because current() is generic, the declared return type picks the fragment class; if
        // another screen is showing, this fails with a ClassCastException.
        return running.current();
    }

    @SuppressWarnings("unchecked")
    private static List<BrandList.Brand> shown(FragmentBrand brands) {
        // The adapter's data list is what the screen shows at that moment, after sorting and after
        // any search filter.
        return ((app.ui.holder.BaseAdapter<BrandList.Brand>) brands.binding.sideBarList.getAdapter()).data;
    }

    /** A tap on a row, as the row's click listener hands it on. */
    private void pick(FragmentBrand brands, int position) {
        app.ui.holder.BaseAdapter<?> adapter = (app.ui.holder.BaseAdapter<?>) brands.binding.sideBarList.getAdapter();
        adapter.onItemClickListener.onItemClick(adapter, position);
        RunningApp.idle();
    }

    @Test
    public void brandListIsSortedByPinyinAndSearchFiltersIt() {
        FragmentBrand brands = openBrands(2);
        List<BrandList.Brand> all = shown(brands);
        // The type-2 fixture has five brands, and the loop checks that each adjacent pair is in
        // non-decreasing pinyin order.
        assertEquals(5, all.size());
        for (int i = 1; i < all.size(); i++) {
            assertTrue(all.get(i - 1).pinyin.compareTo(all.get(i).pinyin) <= 0);
        }
        BrandList.Brand last = all.get(4);
        // Searching for the last brand's cname must narrow the list to that one brand; clearing
        // the text must bring all five back.
        brands.binding.searchEditText.setText(last.cname);
        assertEquals(1, shown(brands).size());
        assertEquals(last.brandId, shown(brands).get(0).brandId);
        brands.binding.searchEditText.setText("");
        assertEquals(5, shown(brands).size());
    }

    /**
     * The fixed qualifier pins the screen height, so the side bar's size and the touch point
     * computed from it are the same on every run.
     */
    @Test
    @Config(qualifiers = "h240dp")
    public void theLetterIndexJumpsToTheFirstSortedBrandOfTheLetter() {
        FragmentBrand brands = openBrands(2);
        SideBarLayout sideBar = brands.binding.sideBar;
        int letterL = 11;
        // This aims at the vertical middle of letter slot 11. If h is the side bar's height and N
        // is the number of letters, then y = 11.5 * h / N.
        float y = (letterL + 0.5f) * sideBar.getHeight() / SideBarLayout.LETTERS.length;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sideBar.getWidth() / 2f, y, 0));
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        LinearLayoutManager list = (LinearLayoutManager) brands.binding.sideBarList.getLayoutManager();
        // The first visible row must be the first brand, in sorted order, for that letter; in the
        // type-2 fixture that brand is langfeng.
        assertEquals("langfeng", shown(brands).get(list.findFirstVisibleItemPosition()).pinyin);
    }

    @Test
    public void pickingABrandOpensTheMatchingScreenForItsType() {
        // Type 2 must lead to the TV matching screen. Popping back to home clears that screen
        // before the type-5 case runs.
        pick(openBrands(2), 0);
        assertEquals(R.id.nav_dui_ma_tv, running.nav.getCurrentDestination().getId());
        running.nav.popBackStack(R.id.nav_home, false);
        RunningApp.idle();

        pick(openBrands(5), 0);
        // The extra idle lets the AC case's follow-up work finish. After that, irDataList must
        // hold the codes that AC matching copies when it starts.
        RunningApp.idle();
        assertEquals(R.id.nav_dui_ma_ac, running.nav.getCurrentDestination().getId());
        assertTrue(MainActivity.irDataList.size() > 0);
    }

    @Test
    public void aBrandWithoutRemotesOrAFailedRequestShowsItsToast() {
        // In the type-1 fixture, brand 104 has no remotes; picking it must show a toast and leave
        // the brand list on screen.
        FragmentBrand brands = openBrands(1);
        List<BrandList.Brand> all = shown(brands);
        int empty = -1;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).brandId == 104) {
                empty = i;
            }
        }
        // If brand 104 were missing, empty would stay -1 and the pick would fail before any
        // assertion.
        pick(brands, empty);
        assertEquals("该品牌没有遥控", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_brands, running.nav.getCurrentDestination().getId());

        running.nav.popBackStack(R.id.nav_home, false);
        RunningApp.idle();
        // Type 99 is not a device type the list can load, so the test expects a toast ending in
        // the retry prompt and a return to home.
        Bundle unknownType = new Bundle();
        unknownType.putInt("navigation_key_device_type", 99);
        running.nav.navigate(R.id.nav_brands, unknownType);
        RunningApp.idle();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.endsWith("请重试"));
        assertEquals(R.id.nav_home, running.nav.getCurrentDestination().getId());
    }
}
