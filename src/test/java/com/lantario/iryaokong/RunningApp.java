package com.lantario.iryaokong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.drabevan.cc.R;
import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.interf.IRequestResult;
import com.lantario.iryaokong.data.MatchedIr;
import com.seldeno.app.data.IrData;
import com.seldeno.app.data.IrDataList;

import app.data.AppDataHolder;
import config.AppConfig;
import stubs.ShadowConsumerIrManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The tests' way into the app: its main screen on home, its navigation and the screen shown. */
final class RunningApp {
    final ActivityController<MainActivity> controller;
    final MainActivity main;
    final NavController nav;

    /**
     * The app's holder after the privacy policy was agreed and the app started again: the saved
     * data is loaded. Robolectric keeps statics between tests, so each test builds it afresh.
     */
    static void agreedAndRestarted() {
        AppDataHolder.instance = new AppDataHolder(MyApp.instance, new AppConfig(MyApp.instance));
        AppDataHolder.instance.setPrivacyAgreed(true);
        AppDataHolder.instance = new AppDataHolder(MyApp.instance, new AppConfig(MyApp.instance));
    }

    RunningApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        nav = Navigation.findNavController(main, R.id.nav_host_fragment_content_main);
        ShadowConsumerIrManager.transmissions.clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen shown once pending work has run. */
    @SuppressWarnings("unchecked")
    <F> F current() {
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        return (F) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Saves remote rid from the IR-code SDK as a finished match does; returns its IR data. */
    static IrData saveRemote(int rid, final int deviceType, final String nickName) {
        final List<IrData> saved = new ArrayList<>();
        KookongSDK.getIRDataById(String.valueOf(rid), deviceType, new IRequestResult<IrDataList>() {
            @Override
            public void onSuccess(String msg, IrDataList list) {
                saved.add(list.getIrDataList().get(0));
                MyApp.instance.matchedIrStore.addMatchedIr(new MatchedIr(saved.get(0), nickName, deviceType));
            }

            @Override
            public void onFail(Integer code, String msg) {
            }
        });
        idle();
        return saved.get(0);
    }
}
