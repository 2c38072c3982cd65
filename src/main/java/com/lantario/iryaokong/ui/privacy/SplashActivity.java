/*
 * Splash screen that shows the title text and goes straight to MainActivity when privacy consent
 * is already stored; otherwise it shows an AgreementDialog with a SplashAgreementCallback that
 * holds this activity. navigateToMain measures the time since startTime, which initViews records.
 * It starts MainActivity at once after more than 1000 ms, or after a timer for the remaining time
 * otherwise, so the splash stays up about one second.
 */
package com.lantario.iryaokong.ui.privacy;

import android.content.Intent;

import com.lantario.iryaokong.MainActivity;
import com.drabevan.cc.R;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import base.BaseActivity;

import app.data.AppDataHolder;

import databinding.SplashBinding;

import app.ui.dialog.AgreementDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import splash.SplashAgreementCallback;

public class SplashActivity extends BaseActivity<SplashBinding> {
    /**
     * Set in initViews before any navigation; navigateToMain measures the elapsed time from it.
     */
    public long startTime;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initViews() {
        binding.titleText.setText("空  调\n万\n能\n遥\n控");
        startTime = System.currentTimeMillis();
        boolean agreed = AppDataHolder.instance.privacyConsent != null;
        if (agreed) {
            // 已同意隐私政策，进入主界面
            navigateToMain();
        } else {
            // 未同意时显示隐私政策对话框
            AgreementDialog dialog = new AgreementDialog(this, new SplashAgreementCallback(this));
            dialog.show();
        }
    }

    /**
     * 跳转到主界面
     */
    public final void navigateToMain() {
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - startTime;
        // Exactly 1000 ms is not greater than 1000, so it takes the timer path with a zero delay;
        // e.g. an elapsed time of 300 gives a delay of 700.
        if (elapsed > 1000L) {
            // 已超过最小显示时间，直接跳转
            startActivity(new Intent(this, MainActivity.class));
            // finish() removes the splash, so Back does not return to it.
            finish();
        } else {
            // 补足 1000 毫秒的最短显示时间后跳转
            long delay = 1000L - elapsed;
            // The timer is bound to this activity's lifecycle, and the result is delivered on the
            // main thread.
            Observable.timer(Math.max(delay, 0L), TimeUnit.MILLISECONDS)
                    .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ignored -> {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }, error -> {
            });
        }
    }

}
