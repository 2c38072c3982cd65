/*
 * Checks whether the device has an IR emitter and reports the result in a toast. It then reads a
 * bundled JSON asset and parses it into an IrRemoteConfig, using the Type field of
 * RemotePresenter. init must run before the click listener is attached, because it is what assigns
 * addVolu.
 */
package com.lantario.iryaokong.remoteact;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.listeners.InfraredTestClickListener;
import app.remote.listeners.IrRemoteConfig;
import app.remote.listeners.RemotePresenter;

import com.drabevan.cc.R;

import util.ToastUtil;

import json.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public class DeviceControlActivity extends AppCompatActivity {
    public boolean hasIrEmitter;
    public Button addVolu;
    public IrRemoteConfig remoteConfig;
    public ConsumerIrManager irController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_control);
        // Runs first so addVolu is bound before setOnClickListener is called on it later in
        // onCreate.
        init();
        ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        irController = irManager;


        // The null check short-circuits, so a device without the IR service is treated as having
        // no emitter and the toast shows the failure message.
        hasIrEmitter = irManager != null && irManager.hasIrEmitter();
        String msg = hasIrEmitter ? "红外设备就绪" : "对不起,该设备没有红外功能!";
        ToastUtil.show(msg);

        Context context = getApplicationContext();

        // The asset is read line by line and joined without separators. Dropping the line breaks
        // leaves the JSON content unchanged. On IOException the builder keeps whatever was read,
        // possibly nothing, and parsing still runs. The reader is closed either way.
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    context.getAssets().open("Box_xiaomi.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = stringBuilder.toString();
        // The Type comes from a RemotePresenter field, so the parser is told what generic type to
        // build.
        Type type = new RemotePresenter().type;
        // The result is cast to IrRemoteConfig; if the parsed type differs, the cast throws
        // ClassCastException.
        remoteConfig = (IrRemoteConfig) new JsonParser().fromJson(json, type);

        addVolu.setOnClickListener(new InfraredTestClickListener(this));

    }

    /**
     * Only addVolu is kept in a field; the other two buttons are looked up into locals.
     */
    public final void init() {
        Button kaiji = findViewById(R.id.kaiji);
        addVolu = findViewById(R.id.addyinliang);
        Button jianVolu = findViewById(R.id.jianyinliang);
    }
}
