/*
 * Hosts the app's navigation. initViews locks the drawer closed, links the NavigationView to the
 * NavController, hides one VIP menu item, and tracks whether the current destination is home.
 * onKeyDown reads that flag: on the home screen, leaving needs two back presses less than two
 * seconds apart. The static showDialog creates a LoadingDialog when first needed, and onDestroy
 * dismisses it.
 */
package com.lantario.iryaokong;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import base.BaseActivity;

import binding.ActivityMainBindingBase;

import com.google.android.material.navigation.NavigationView;
import com.drabevan.cc.R;

import ui.dialog.LoadingDialog;

import java.util.ArrayList;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import util.ToastUtil;

public class MainActivity extends BaseActivity<ActivityMainBindingBase> {

    /**
     * Created only by showDialog and released in onDestroy; null until the first showDialog call.
     */
    public LoadingDialog loadingDialog;

    /**
     * 0 means no back press has been recorded yet on the home screen.
     */
    public long lastBackPressTime = 0;

    /**
     * Starts true until the first destination callback, and is then set by the listener added in
     * initViews.
     */
    public boolean atHomeDestination = true;

    public static ArrayList irDataList = new ArrayList();

    @Override
    public final int getLayoutId() {

        return R.layout.activity_main;
    }

    @Override
    public final void initViews() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        NavigationView navigationView = binding.navigationView;

        // 沿父视图链查找第一个非空的NavController; it throws when there is none, so setup fails
        // instead of continuing without navigation.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);


        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller,
                          NavDestination destination, android.os.Bundle arguments) {
                // Any destination other than nav_home clears the flag, so back presses there go
                // straight to the normal handling.
                atHomeDestination = destination.getId() == R.id.nav_home;
            }
        });

        NavigationUI.setupWithNavController(navigationView, navController);
        // The VIP page of the phone's pay mode: with an IR emitter, else the IR-data page.
        navigationView.getMenu().findItem(o_2.d() ? R.id.nav_vip_noir : R.id.nav_vip).setVisible(false);

        // 侧边栏头部显示以当前时间生成的ID
        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.btn_login))
                .setText("ID" + System.currentTimeMillis());
    }

    @Override
    public final void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The reference is dropped after dismissing, so the dialog is not kept past the activity's
        // destruction.
        loadingDialog = null;
        super.onDestroy();
    }

    public static void showDialog(FragmentActivity activity) {
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // The dialog is created once and reused, so repeated calls show the same instance.
            // Activities other than MainActivity are ignored.
            if (mainActivity.loadingDialog == null) {
                mainActivity.loadingDialog = new LoadingDialog(mainActivity);
            }
            mainActivity.loadingDialog.show();
        }
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (atHomeDestination && keyCode == KeyEvent.KEYCODE_BACK) {

            long currentTime = System.currentTimeMillis();

            // Example: the first press at 10000 ms is stored and shows the toast. A press at 11500
            // ms is 1500 ms later, below 2000, so it reaches super and leaves. A press at 13000 ms
            // would instead restart the wait.
            if (lastBackPressTime == 0) {

                lastBackPressTime = currentTime;
                ToastUtil.show("再按一次退出程序");
                return true;
            }

            if (currentTime - lastBackPressTime >= 2000) {

                ToastUtil.show("再按一次退出程序");
                lastBackPressTime = currentTime;
                return true;
            }
            // The time is stored even when the press passes to super, so a later press is again
            // timed from this one.
            lastBackPressTime = currentTime;


        }

        // Reached by every key other than back, by back away from home, and by the second back
        // press within two seconds.
        return super.onKeyDown(keyCode, event);
    }


}
