/*
 * Sets up a remote-control screen. It draws under a transparent status bar, binds its views,
 * writes the current date into tvTime, and copies the "show_type" and "control_id" extras into
 * public fields. It then passes this activity to the click listeners for the switch and five other
 * views. Two touch listeners shrink a central view while the view that triggers it is pressed.
 * showProgressDialog keeps at most one spinner dialog, held in progressDialog.
 */
package com.lantario.iryaokong.remoteact;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.listeners.AirCloseClickListener;
import app.remote.listeners.AirModeClickListener;
import app.remote.listeners.AirPowerClickListener;
import app.remote.listeners.AirRawSendClickListener;
import app.remote.listeners.AirSendClickListener;
import app.remote.listeners.AirSwitchListener;
import remote.RemoteItem;

import com.lantario.mylibrary.ui.remote.CircleProgress;
import com.lantario.mylibrary.ui.remote.SwitchView;
import com.drabevan.cc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AirControlActivity extends AppCompatActivity {

    public ImageView ivBack, ivWdAdd, ivWdReduce;
    public TextView tvTime;
    public ArrayList<RemoteItem> items = new ArrayList<>();
    public SwitchView switchView;
    public RelativeLayout rlSwitchWspeed, rlSwitchMode, rlCenter, rlCenter1;

    /**
     * Stays 1111 unless the intent carries "show_type"; the getIntExtra fallback is also 1111, so
     * both paths agree.
     */
    public int showType = 1111;
    /**
     * Starts as an empty string rather than null and is replaced only when the "control_id" extra
     * is present.
     */
    public String controlId = "";   // 设备Id

    /**
     * Keeps the last dialog shown, so the next showProgressDialog call can dismiss it first.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    /**
     * Static, so the caller passes the activity whose progressDialog field is read and replaced;
     * the dialog body is only a ProgressBar.
     */
    public static void showProgressDialog(AirControlActivity container, String msg) {
        // Dismissing a dialog that is still showing stops two spinners from stacking when this is
        // called twice in a row.
        if (container.progressDialog != null && container.progressDialog.isShowing()) {
            container.progressDialog.dismiss();
        }
        // setPadding takes pixels, so the spinner gets 50 px above and 50 px below, with no
        // density scaling.
        int defPadding = 50;
        ProgressBar progressBar = new ProgressBar(container);
        progressBar.setPadding(0, defPadding, 0, defPadding);

        final androidx.appcompat.app.AlertDialog.Builder build = new androidx.appcompat.app.AlertDialog.Builder(container)
                .setView(progressBar);
        androidx.appcompat.app.AlertDialog dialog = build.create();
        dialog.show();
        // Stored after show, so the field always points to the newest dialog.
        container.progressDialog = dialog;
    }

    /**
     * The lint check is silenced because the touch listeners set below never call performClick
     * themselves.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_control);

        window = this.getWindow();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // setStatusBarColor take effect. The layout flags let content draw under the now
        // transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        CircleProgress progressbar = findViewById(R.id.circle_progress_bar);

        ivBack = findViewById(R.id.iv_back);
        ivWdAdd = findViewById(R.id.iv_wd_add);
        ivWdReduce = findViewById(R.id.iv_wd_reduce);
        switchView = findViewById(R.id.switchView);
        RelativeLayout rlCs = findViewById(R.id.rl_cs);
        RelativeLayout rlTf = findViewById(R.id.rl_tf);
        RelativeLayout rlZl = findViewById(R.id.rl_zl);
        RelativeLayout rlZr = findViewById(R.id.rl_zr);
        tvTime = findViewById(R.id.tv_time);
        ImageView ivTf = findViewById(R.id.iv_tf);
        ImageView ivCs = findViewById(R.id.iv_cs);
        ImageView ivZl = findViewById(R.id.iv_zl);
        ImageView ivZr = findViewById(R.id.iv_zr);
        TextView tvCs = findViewById(R.id.tv_cs);
        TextView tvTf = findViewById(R.id.tv_tf);
        TextView tvZl = findViewById(R.id.tv_zl);
        TextView tvZr = findViewById(R.id.tv_zr);
        TextView tvState = findViewById(R.id.tv_state);
        rlSwitchWspeed = findViewById(R.id.rl_switch_wspeed);
        rlSwitchMode = findViewById(R.id.rl_switch_mode);
        rlCenter = findViewById(R.id.rl_center);
        rlCenter1 = findViewById(R.id.rl_center1);

        ImageView ivFs1 = findViewById(R.id.iv_fs1);
        ImageView ivFs2 = findViewById(R.id.iv_fs2);
        ImageView ivFs3 = findViewById(R.id.iv_fs3);
        ImageView ivFs4 = findViewById(R.id.iv_fs4);
        TextView tvFs = findViewById(R.id.tv_fs);

        // The touch listeners only scale views and return false, so the touch still reaches the
        // click listeners set further down on the same views.
        rlSwitchMode.setOnTouchListener(modeTouchListener);
        rlSwitchWspeed.setOnTouchListener(speedTouchListener);

        // The pattern gives a four-digit year, a two-digit month and a two-digit day, each
        // followed by its Chinese unit character. It uses the device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        tvTime.setText(format.format(date));

        if (getIntent().hasExtra("show_type")) {
            showType = getIntent().getIntExtra("show_type", 1111);
        }
        if (getIntent().hasExtra("control_id")) {
            controlId = getIntent().getStringExtra("control_id");
        }
        if (getIntent().hasExtra("json")) {
            String json = getIntent().getStringExtra("json");
        }
        if (getIntent().hasExtra("id")) {
            String deviceId = getIntent().getStringExtra("id");
        }

        // Each listener gets this activity instance, not just a view.
        switchView.setOnClickCheckedListener(new AirSwitchListener(this));
        ivWdAdd.setOnClickListener(new AirModeClickListener(this));
        ivWdReduce.setOnClickListener(new AirPowerClickListener(this));
        ivBack.setOnClickListener(new AirCloseClickListener(this));
        rlSwitchMode.setOnClickListener(new AirRawSendClickListener(this));
        rlSwitchWspeed.setOnClickListener(new AirSendClickListener(this));
    }

    /**
     * Created when the activity is constructed, before onCreate. It reads rlCenter only when a
     * touch arrives, by which time onCreate has assigned it.
     */
    public View.OnTouchListener modeTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Scales about the view's pivot, which is its center by default. For example,
                    // a 200 px wide view draws at 180 px while pressed.
                    rlCenter.setScaleX(0.9f);
                    rlCenter.setScaleY(0.9f);
                    break;
                case MotionEvent.ACTION_UP:
                    rlCenter.setScaleX(1f);
                    rlCenter.setScaleY(1f);
                    break;


            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        }
    };

    /**
     * Same press effect as modeTouchListener, but it scales rlCenter1 and is attached to
     * rlSwitchWspeed.
     */
    public View.OnTouchListener speedTouchListener = new View.OnTouchListener() {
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
}
