/*
 * Sets up a three-control remote screen. It draws under a transparent status bar, binds views and
 * shows the current date. When the intent has "control_id", it opens a spinner dialog. It then
 * passes this activity to click listeners on the switch, back, timer, mode and speed views. Three
 * touch listeners each shrink a separate central view while their trigger is pressed: the timer
 * view scales rlCenter, mode scales rlCenter1 and speed scales rlCenter2.
 */
package com.lantario.iryaokong.remoteact;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.listeners.FanCloseClickListener;
import app.remote.listeners.FanModeClickListener;
import app.remote.listeners.FanSpeedClickListener;
import app.remote.listeners.FanSwitchListener;
import app.remote.listeners.FanTimerClickListener;
import remote.RemoteItem;

import com.lantario.mylibrary.ui.remote.CircleProgress;
import com.lantario.mylibrary.ui.remote.SwitchView;
import com.drabevan.cc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FanControlActivity extends AppCompatActivity {

    public ImageView ivBack;
    public SwitchView switchView;
    public RelativeLayout rlTimeSetting, rlSwitchWspeed, rlSwitchMode, rlCenter, rlCenter1, rlCenter2;
    public TextView tvTime;

    private ArrayList<RemoteItem> items = new ArrayList<>();

    /**
     * Holds the spinner dialog from the last showProgressDialog call, so a later call can dismiss
     * it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    /**
     * Dismisses any dialog still showing before creating a new one, so repeated calls leave one
     * spinner on screen.
     */
    public final void showProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ProgressBar progressBar = new ProgressBar(this);
        // Padding is in pixels: 50 px above and below the spinner, not scaled by density.
        progressBar.setPadding(0, 50, 0, 50);

        final androidx.appcompat.app.AlertDialog.Builder build = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setView(progressBar);
        androidx.appcompat.app.AlertDialog dialog = build.create();
        dialog.show();
        progressDialog = dialog;
    }

    /**
     * Lint is silenced because the touch listeners set below never call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fan_control);

        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // transparent status bar color apply while the layout flags let content extend under it.
        window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        CircleProgress progressbar = findViewById(R.id.circle_progress_bar);

        ivBack = findViewById(R.id.iv_back);
        ImageView ivYt = findViewById(R.id.iv_yt);
        ImageView ivFs1 = findViewById(R.id.iv_fs1);
        ImageView ivFs2 = findViewById(R.id.iv_fs2);
        ImageView ivFs3 = findViewById(R.id.iv_fs3);
        ImageView ivFs4 = findViewById(R.id.iv_fs4);
        TextView tvFs = findViewById(R.id.tv_fs);
        rlTimeSetting = findViewById(R.id.rl_time_setting);
        rlSwitchWspeed = findViewById(R.id.rl_switch_wspeed);
        rlSwitchMode = findViewById(R.id.rl_switch_mode);
        switchView = findViewById(R.id.switchView);
        RelativeLayout rlYt = findViewById(R.id.rl_yt);
        TextView tvYt = findViewById(R.id.tv_yt);

        tvTime = findViewById(R.id.tv_time);
        TextView tvState = findViewById(R.id.tv_state);
        rlCenter = findViewById(R.id.rl_center);
        rlCenter1 = findViewById(R.id.rl_center1);
        rlCenter2 = findViewById(R.id.rl_center2);


        // The three touch listeners are attached before the click listeners below. Because they
        // return false, the click listeners still fire on release.
        rlTimeSetting.setOnTouchListener(timeTouchListener);
        rlSwitchWspeed.setOnTouchListener(speedTouchListener);
        rlSwitchMode.setOnTouchListener(modeTouchListener);


        // Four-digit year, two-digit month and two-digit day, each followed by its Chinese unit
        // character, in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        tvTime.setText(format.format(date));

        // A local here, unlike the public field in the air-control screen.
        int showType = 1111;
        if (getIntent().hasExtra("show_type")) {
            showType = getIntent().getIntExtra("show_type", 1111);
        }
        // Only the presence of the extra is tested, so any "control_id" value, even an empty one,
        // opens the spinner during onCreate.
        if (getIntent().hasExtra("control_id")) {
            String controlId = getIntent().getStringExtra("control_id");
            showProgressDialog();
        }
        if (getIntent().hasExtra("id")) {
            String deviceId = getIntent().getStringExtra("id");
        }

        // Each listener gets this activity instance.
        switchView.setOnClickCheckedListener(new FanSwitchListener(this));
        ivBack.setOnClickListener(new FanCloseClickListener(this));
        rlTimeSetting.setOnClickListener(new FanTimerClickListener(this));
        rlSwitchMode.setOnClickListener(new FanModeClickListener(this));
        rlSwitchWspeed.setOnClickListener(new FanSpeedClickListener(this));
    }

    /**
     * Field initializers run at construction, before onCreate; rlCenter is read only when a touch
     * arrives, after it has been assigned.
     */
    public View.OnTouchListener timeTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // While pressed the view draws at 90% about its center pivot. For example, a
                    // 100 px view shows as 90 px until release.
                    rlCenter.setScaleX(0.9f);
                    rlCenter.setScaleY(0.9f);
                    break;
                case MotionEvent.ACTION_UP:
                    rlCenter.setScaleX(1f);
                    rlCenter.setScaleY(1f);
                    break;
            }
            // Returning false passes the event on, so the click listener on the same view still
            // runs.
            return false;
        }
    };
    /**
     * Attached to rlSwitchMode; scales rlCenter1 the same way.
     */
    public View.OnTouchListener modeTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rlCenter1.setScaleX(0.9f);
                    rlCenter1.setScaleY(0.9f);
                    break;
                case MotionEvent.ACTION_UP:
                    rlCenter1.setScaleX(1f);
                    rlCenter1.setScaleY(1f);
                    break;
            }
            return false;
        }
    };
    /**
     * Attached to rlSwitchWspeed; scales rlCenter2 the same way.
     */
    public View.OnTouchListener speedTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rlCenter2.setScaleX(0.9f);
                    rlCenter2.setScaleY(0.9f);
                    break;
                case MotionEvent.ACTION_UP:
                    rlCenter2.setScaleX(1f);
                    rlCenter2.setScaleY(1f);
                    break;
            }
            return false;
        }
    };
}
