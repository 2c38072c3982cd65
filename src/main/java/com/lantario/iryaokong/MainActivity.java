package com.lantario.iryaokong;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import base.BaseActivity;

import binding.ActivityMainBindingBase;

import c1.a0_2;
import c1.b0_2;

import com.google.android.material.navigation.NavigationView;
import com.drabevan.cc.R;

import compat.ActivityCompat;

import ui.dialog.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import navigation.NavController;
import navigation.NavDestination;

import p7.c_2;
import p7.c_2$a;
import p7.e_2;
import p7.h_2;
import p7.m_2;

import utils.ToastUtil;

public class MainActivity extends BaseActivity<ActivityMainBindingBase> {

    /**
     * Created lazily by showDialog and reused. It is dismissed and cleared in onDestroy.
     */
    public LoadingDialog loadingDialog;

    /**
     * Zero means no back press has been recorded yet.
     */
    public long lastBackPressTime = 0;

    /**
     * Kept current by the destination listener. The press-twice-to-exit check only runs while this
     * is true.
     */
    public boolean atHomeDestination = true;

    public static ArrayList activities = new ArrayList();

    @Override
    public final int getLayoutId() {

        return R.layout.activity_main;
    }

    @Override
    public final void setupNavigation() {
        // The drawer is locked closed, so it cannot be opened by swiping.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        NavigationView navigationView = binding.navigationView;

        View navHostFragment;
        // On API 28 and later, requireViewById throws by itself when the id is missing. Older
        // versions check for null by hand.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostFragment = (View) ActivityCompat.Api28Impl.requireViewById(this, R.id.nav_host_fragment_content_main);
        } else {
            navHostFragment = findViewById(R.id.nav_host_fragment_content_main);
            if (navHostFragment == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }

        // 沿父视图链查找第一个非空的NavController
        e_2 viewChain = h_2.f(navHostFragment, a0_2.b);
        m_2 controllers = new m_2<>(viewChain, b0_2.b);
        c_2 nonNullControllers = new c_2<>(controllers);
        c_2$a iterator = new c_2$a(nonNullControllers);
        // Takes the first non-null controller found along the parent chain. If none exists, setup
        // fails below instead of continuing without navigation.
        NavController navController = (NavController) (!iterator.hasNext() ? null : iterator.next());
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment_content_main);
        }


        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void a(NavController controller,
                          NavDestination destination) {
                atHomeDestination = destination.getId() == R.id.nav_home;
            }
        });

        navigationView.setNavigationItemSelectedListener(new f1.a_2(navController, navigationView));
        // The listener holds the NavigationView only weakly.
        WeakReference reference = new WeakReference<>(navigationView);
        navController.addOnDestinationChangedListener(new f1.b_2(reference, navController));

        // 侧边栏头部显示以当前时间生成的ID
        ((TextView) navigationView.presenter.headerLayout.getChildAt(0).findViewById(R.id.btn_login))
                .setText("ID" + System.currentTimeMillis());
    }

    @Override
    public final void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Cleared so a later showDialog call builds a fresh dialog.
        loadingDialog = null;
        super.onDestroy();
    }

    /**
     * Does nothing when the activity is not a MainActivity.
     */
    public static void showDialog(FragmentActivity activity) {
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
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

            // The first press only shows the hint and consumes the key.
            if (lastBackPressTime == 0) {

                lastBackPressTime = currentTime;
                ToastUtil.show("再按一次退出程序");
                return true;
            }

            // A press 2000 ms or more after the last one restarts the window. For example, presses
            // at 0 and 2500 ms show the hint again, while presses at 0 and 1500 ms pass through.
            if (currentTime - lastBackPressTime >= 2000) {

                ToastUtil.show("再按一次退出程序");
                lastBackPressTime = currentTime;
                return true;
            }
            // A second press within 2 seconds falls through to default back handling.
            lastBackPressTime = currentTime;


        }

        return super.onKeyDown(keyCode, event);
    }


}
