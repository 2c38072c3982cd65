/*
 * Sets up a minimal remote screen: transparent status bar, the current date in tvTime, and a back
 * image whose click listener receives this activity. The "show_type", "control_id" and "id" extras
 * are read into locals inside onCreate only.
 */
package com.lantario.iryaokong.remoteact;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import remote.RemoteItem;
import app.remote.listeners.TvCloseClickListener;

import com.drabevan.cc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TVControlActivity extends AppCompatActivity {
    public ImageView ivBack;

    public TextView tvTime;

    private ArrayList<RemoteItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_control);

        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // transparent status bar color take effect while the layout extends beneath it.
        window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        tvTime = findViewById(R.id.tv_time);


        ivBack = findViewById(R.id.iv_back);

        // Four-digit year, two-digit month and two-digit day with Chinese unit characters, in the
        // default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        tvTime.setText(format.format(date));

        // Falls back to 1111 both when the extra is absent and through the getIntExtra default.
        int showType = 1111;
        if (getIntent().hasExtra("show_type")) {
            showType = getIntent().getIntExtra("show_type", 1111);
        }
        if (getIntent().hasExtra("control_id")) {
            String controlId = getIntent().getStringExtra("control_id");
        }
        if (getIntent().hasExtra("id")) {
            String deviceId = getIntent().getStringExtra("id");
        }

        // The listener is given this activity instance.
        ivBack.setOnClickListener(new TvCloseClickListener(this));
    }
}
