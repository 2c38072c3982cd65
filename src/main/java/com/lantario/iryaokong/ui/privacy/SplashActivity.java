package com.lantario.iryaokong.ui.privacy;

import android.content.Intent;

import com.lantario.iryaokong.MainActivity;
import com.drabevan.cc.R;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import base.BaseActivity;

import data.AppDataHolder;

import databinding.SplashBinding;

import app.ui.dialog.AgreementDialog;

import h6.g_2;

import java.util.concurrent.TimeUnit;

import r6.r_2;

import splash.SplashAgreementCallback;

public class SplashActivity extends BaseActivity<SplashBinding> {
    public long startTime;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initViews() {
        binding.titleText.setText("空  调\n万\n能\n遥\n控");
        // Taken before the consent check, so time spent in the dialog counts toward the 1000 ms
        // minimum.
        startTime = System.currentTimeMillis();
        // Any non-null consent value counts as agreed.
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
        // Example: 300 ms elapsed gives a 700 ms wait. Exactly 1000 ms takes the timer path with
        // zero delay.
        if (elapsed > 1000L) {
            // 已超过最小显示时间，直接跳转
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // 补足 1000 毫秒的最短显示时间后跳转
            long delay = 1000L - elapsed;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            g_2 scheduler = x6.a_2.a;
            if (unit == null) {
                throw new NullPointerException("unit is null");
            }
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            r_2 timer = new r_2(Math.max(delay, 0L), unit, scheduler);
            // The timer is wrapped with this activity's AndroidLifecycle provider, and the result
            // is delivered on the scheduler from i6.a_2.a().
            h6.d_2 delayed = new AndroidLifecycle(this).h().a(timer).e(i6.a_2.a());
            delayed.c(new p6.c_2<>(ignored -> {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }, error -> {
            }));
        }
    }

}
