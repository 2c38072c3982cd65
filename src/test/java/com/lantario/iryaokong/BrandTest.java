package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import android.view.MotionEvent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabevan.cc.R;
import com.lantario.iryaokong.ui.brand.FragmentBrand;
import com.lantario.mylibrary.ui.sidebar.SideBarLayout;
import com.seldeno.app.data.BrandList;

import app.data.AppDataHolder;
import config.AppConfig;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrandTest {
    private MainActivity main;
    private NavController nav;

    @Before
    public void mainWithPrivacyAgreed() {
        AppDataHolder.instance = new AppDataHolder(MyApp.instance, new AppConfig(MyApp.instance));
        AppDataHolder.instance.setPrivacyAgreed(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(main, R.id.nav_host_fragment_content_main);
    }

    private FragmentBrand openBrands(int deviceType) {
        Bundle args = new Bundle();
        args.putInt("navigation_key_device_type", deviceType);
        nav.navigate(R.id.nav_brands, args);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        return (FragmentBrand) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private static List<BrandList.Brand> shown(FragmentBrand brands) {
        return ((app.ui.holder.BaseAdapter<BrandList.Brand>) brands.binding.sideBarList.getAdapter()).data;
    }

    /** A tap on a row, as the row's click listener hands it on. */
    private void pick(FragmentBrand brands, int position) {
        app.ui.holder.BaseAdapter<?> adapter = (app.ui.holder.BaseAdapter<?>) brands.binding.sideBarList.getAdapter();
        adapter.onItemClickListener.onItemClick(adapter, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void brandListIsSortedByPinyinAndSearchFiltersIt() {
        FragmentBrand brands = openBrands(2);
        List<BrandList.Brand> all = shown(brands);
        assertEquals(5, all.size());
        for (int i = 1; i < all.size(); i++) {
            assertTrue(all.get(i - 1).pinyin.compareTo(all.get(i).pinyin) <= 0);
        }
        BrandList.Brand last = all.get(4);
        brands.binding.searchEditText.setText(last.cname);
        assertEquals(1, shown(brands).size());
        assertEquals(last.brandId, shown(brands).get(0).brandId);
        brands.binding.searchEditText.setText("");
        assertEquals(5, shown(brands).size());
    }

    @Test
    @Config(qualifiers = "h240dp")
    public void theLetterIndexJumpsToTheFirstSortedBrandOfTheLetter() {
        FragmentBrand brands = openBrands(2);
        assertEquals("电视", brands.binding.navigationBar.topBar.title.getText().toString());
        SideBarLayout sideBar = brands.binding.sideBar;
        int letterL = 11;
        float y = (letterL + 0.5f) * sideBar.getHeight() / SideBarLayout.LETTERS.length;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sideBar.getWidth() / 2f, y, 0));
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        LinearLayoutManager list = (LinearLayoutManager) brands.binding.sideBarList.getLayoutManager();
        assertEquals("langfeng", shown(brands).get(list.findFirstVisibleItemPosition()).pinyin);
    }

    @Test
    public void pickingABrandOpensTheMatchingScreenForItsType() {
        pick(openBrands(2), 0);
        assertEquals(R.id.nav_dui_ma_tv, nav.getCurrentDestination().getId());
        nav.popBackStack(R.id.nav_home, false);
        shadowOf(Looper.getMainLooper()).idle();

        pick(openBrands(5), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_dui_ma_ac, nav.getCurrentDestination().getId());
        assertTrue(MainActivity.activities.size() > 0);
    }

    @Test
    public void aBrandWithoutRemotesOrAFailedRequestShowsItsToast() {
        FragmentBrand brands = openBrands(1);
        List<BrandList.Brand> all = shown(brands);
        int empty = -1;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).brandId == 104) {
                empty = i;
            }
        }
        pick(brands, empty);
        assertEquals("该品牌没有遥控", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_brands, nav.getCurrentDestination().getId());

        nav.popBackStack(R.id.nav_home, false);
        shadowOf(Looper.getMainLooper()).idle();
        Bundle unknownType = new Bundle();
        unknownType.putInt("navigation_key_device_type", 99);
        nav.navigate(R.id.nav_brands, unknownType);
        shadowOf(Looper.getMainLooper()).idle();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.endsWith("请重试"));
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
    }
}
