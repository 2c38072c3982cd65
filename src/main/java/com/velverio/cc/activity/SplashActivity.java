/*
 * Gates app start behind a privacy dialog, a runtime permission check and an optional splash ad
 * before opening MainActivity. onCreate reads a stored acceptance flag; if it is unset it shows
 * the dialog, and both of the dialog's buttons lead to initGame. initGame requests missing
 * permissions on API 23+ or goes straight to delayedShowAD, which polls App.getAdSwitchFinish on a
 * worker thread and then signals mHandler. mHandler either fetches a splash ad into container or
 * waits minSplashTimeWhenNoAD. The ad callbacks, next() and the canJump flag toggled in onPause
 * and onResume decide when MainActivity starts.
 */
package com.velverio.cc.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velverio.cc.App;
import com.velverio.cc.R;
import com.velverio.cc.util.LogUtil;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash screen. Until the policy is accepted it shows the privacy dialog, then checks runtime
 * permissions, then either shows a splash ad or waits a fixed time before opening MainActivity.
 */
public class SplashActivity extends Activity implements SplashADListener {
    /**
     * Set in onResume and cleared in onPause. If the ad is dismissed while the activity is paused,
     * next() sets it instead, and the following onResume then navigates.
     */
    public boolean canJump = false;
    private ViewGroup container;
    private TextView skipView;
    private ImageView splashHolder;
    /**
     * Filled with the whole seconds remaining in onADTick.
     */
    private static final String SKIP_TEXT = "点击跳过 %d";
    /**
     * Minimum splash time in ms. It is the full wait when ads are switched off; when the ad fails,
     * the time already spent fetching is subtracted from it.
     */
    private int minSplashTimeWhenNoAD = 2000;
    /**
     * Timestamp taken just before the ad fetch; onNoAD subtracts it to find how long the splash
     * has already shown.
     */
    private long fetchSplashADTime = 0;
    /**
     * Main-thread handler for delayed navigation; onDestroy clears its whole queue.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * SharedPreferences file and key that hold whether the policy was accepted.
     */
    private String PREFER_CONFIG_NAME = "yaokongqi";
    private String PREFER_NAME_POLICY_NAME = "privacy_policy";
    /**
     * Set in onDestroy, so a polling result that arrives later is dropped.
     */
    private boolean destroyed = false;

    /**
     * Hides the logo and disables the skip view until an ad loads, then branches on the stored
     * policy flag.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        container = this.findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        splashHolder = findViewById(R.id.splash_holder);
        findViewById(R.id.app_logo).setVisibility(View.GONE);
        skipView.setEnabled(false); //在开屏图片还没拉取到时，不可点击
        // Only the positive dialog button sets this flag, so the dialog shows on every launch until
        // it is pressed. Until then only the logo is visible.
        if (!getSharedPreferences(PREFER_CONFIG_NAME, Context.MODE_PRIVATE).getBoolean(PREFER_NAME_POLICY_NAME, false)) {
            container.setVisibility(View.GONE);
            skipView.setVisibility(View.GONE);
            findViewById(R.id.app_logo).setVisibility(View.VISIBLE);
            //隐私协议
            policy();
        } else {
            initGame();
        }
    }

    /**
     * 隐私协议
     */
    private void policy() {
        View view = LayoutInflater.from(this).inflate(R.layout.privacy_policy, null);
        TextView text = view.findViewById(R.id.bref);
        text.setText(Html.fromHtml("\t\t感谢您的信任下载并使用" + getResources().getString(R.string.app_name) + "APP。<br/>" +
                "\t\t我们深知个人信息对您的重要性，一直采取严格的安全保护措施来保障您的个人信息安全。" +
                "未经您的授权，绝不会向任何第三方提供您的信息。" +
                "在您使用本APP时，需要您授权以下权限：" +
                "<font color='#000000'><strong>存储</strong></font>--用于应用数据的保存。" +
                "<font color='#000000'><strong>设备信息</strong></font>--确定设备ID，以保证应用数据的唯一性和安全性。" +
                "如果不同意授权，以上服务有可能无法正常使用。如您同意，请点击“同意”开始授权服务。"));
        Button positiveButton = view.findViewById(R.id.positiveButton);
        Button negativeButton = view.findViewById(R.id.negativeButton);
        final Dialog dialog = new Dialog(this);
        // Not cancelable, so back presses and outside taps cannot dismiss it; only the two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog size comes from the shorter and longer screen sides, so it is the same in
        // either orientation. On a 1080x1920 screen it is 810 wide (0.75 x 1080) and 1152 tall
        // (0.6 x 1920).
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int smallWidth = Math.min(dm.widthPixels, dm.heightPixels);
        int largeWidth = Math.max(dm.widthPixels, dm.heightPixels);
        int width = (int) (smallWidth * 0.75);
        int height = (int) (largeWidth * 0.6);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(width, height));
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit() writes synchronously, so the flag is stored before initGame runs.
                getSharedPreferences(PREFER_CONFIG_NAME, Context.MODE_PRIVATE)
                        .edit().putBoolean(PREFER_NAME_POLICY_NAME, true).commit();
                dialog.cancel();
                initGame();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the flag as not accepted, then continues the same way as the positive
                // button.
                getSharedPreferences(PREFER_CONFIG_NAME, Context.MODE_PRIVATE)
                        .edit().putBoolean(PREFER_NAME_POLICY_NAME, false).commit();
                dialog.cancel();
                initGame();
            }
        });
        dialog.show();
    }

    private void initGame() {
        // Runtime permissions exist only from API 23; below that they are granted at install, so
        // the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            delayedShowAD();
        }
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Collects only the permissions not yet granted, so the request never asks for one already
        // held.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        LogUtil.d("permission:" + lackedPermission.size());
        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            delayedShowAD();
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1024 is matched again in onRequestPermissionsResult.
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Returns false at the first denied entry; an empty array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            LogUtil.i("grantResult:" + grantResult);
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denial, opens this app's settings page and finishes the
        // splash without starting MainActivity.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            delayedShowAD();
        } else {
            // 如果用户没有授权，那么应该说明意图，引导用户去设置里面授权。
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    // 最多等待约1秒，直到广告开关信息获取完成，再通知 mHandler 处理
    private void delayedShowAD() {
        // Polls off the main thread so the UI is not blocked. It makes up to 11 checks with a 100
        // ms sleep after each unfinished one, so the wait is about 1.1 s at most, and an
        // interruption also ends it. mHandler is signalled either way, so the flow continues even
        // if the switch info never arrives.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i <= 10; i++) {
                    LogUtil.i("广点通-闪屏-getSwitchFinish:" + App.getAdSwitchFinish);
                    if (App.getAdSwitchFinish) {
                        break;
                    } else {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }

                }
                mHandler.sendEmptyMessage(0);
            }

        }).start();
    }

    /**
     * Created during activity construction, so it binds to the main looper and its UI changes run
     * on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The poll thread can finish after the activity is gone, so nothing is done once
            // onDestroy has run.
            if (destroyed) {
                return;
            }
            LogUtil.d("广点通-闪屏："+App.adSwitchInfo.op);
            // op chooses between fetching a splash ad and a plain timed delay before MainActivity.
            if (App.adSwitchInfo.op) {
                container.setVisibility(View.VISIBLE);
                skipView.setVisibility(View.VISIBLE);
                findViewById(R.id.app_logo).setVisibility(View.VISIBLE);
                // Recorded before the fetch so that onNoAD can count the fetch time toward the
                // minimum splash time.
                fetchSplashADTime = System.currentTimeMillis();
                SplashAD splashAD = new SplashAD(SplashActivity.this, skipView, "YOUR_GDT_APP_ID", "YOUR_GDT_SPLASH_POS_ID", SplashActivity.this, 0);
                // Results arrive through this activity's SplashADListener methods below, because
                // the activity was passed as the listener.
                splashAD.fetchAndShowIn(container);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        SplashActivity.this.finish();
                    }
                }, minSplashTimeWhenNoAD);
            }
        }
    };

    @Override
    public void onADPresent() {
        LogUtil.i("广点通-闪屏-SplashADPresent");
        splashHolder.setVisibility(View.INVISIBLE); // 广告展示后把预设的开屏图片隐藏起来
    }

    @Override
    public void onADClicked() {
        LogUtil.i("广点通-闪屏-SplashADClicked");
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        LogUtil.i("广点通-闪屏-SplashADTick " + millisUntilFinished + "ms");
        // Rounds the remaining ms to whole seconds: 2600 ms shows 3 and 2400 ms shows 2.
        skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onADExposure() {
        LogUtil.i("广点通-闪屏-SplashADExposure");
    }

    @Override
    public void onADDismissed() {
        LogUtil.i("广点通-闪屏-SplashADDismissed");
        next();
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtil.i(
                String.format("广点通-闪屏-LoadSplashADFail, eCode=%d, errorMsg=%s", adError.getErrorCode(),
                        adError.getErrorMsg()));
        // If the fetch took 700 ms, navigation waits a further 1300 ms to reach 2000; after more
        // than 2000 ms it goes immediately.
        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD -
                alreadyDelayMills;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                SplashActivity.this.finish();
            }
        }, shouldDelayMills);
    }

    /**
     * 通过 canJump 控制当前开屏页面是否可以跳转：点击广告离开本页面时不跳转，返回后再跳转到主页。
     */
    private void next() {
        if (canJump) {
            Intent intent = new Intent(this, MainActivity.class);
            this.startActivity(intent);
            this.finish();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that an ad dismissal while another screen is on top waits until the user
        // returns.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // canJump is true here only if next() set it since the last pause, meaning the ad was
        // dismissed while the activity was away.
        if (canJump) {
            next();
        }
        // Marks the activity as in front, so a later dismissal navigates at once.
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending navigation and any later polling result so a destroyed activity neither
        // fetches an ad nor starts MainActivity.
        destroyed = true;
        // A null token matches every pending runnable and message on handler, including the
        // delayed starts of MainActivity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 开屏期间屏蔽返回键和 Home 键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
