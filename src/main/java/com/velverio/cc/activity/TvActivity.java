/*
 * Drives a TV remote screen. The title and a model name come from the launch bundle, and initData
 * loads that model's IR code set from JSON into a Command. initListener wires each button to find
 * a code by name or fid and transmit it through ConsumerIrManager at the command's frequency, and
 * onWheelClick does the same for wheel positions 0–3. Codes are transmitted only when the device
 * reports an IR emitter, and buttons get listeners only when a command was loaded. A native ad is
 * attached to container on every resume and destroyed with the activity.
 */
package com.velverio.cc.activity;

import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velverio.cc.R;
import com.velverio.cc.ad.ADNativeGDT;
import com.velverio.cc.base.BaseActivity;
import com.velverio.cc.ir.Command;
import com.velverio.cc.util.JsonUtil;
import com.velverio.cc.util.TitleBarUtil;
import com.velverio.cc.widget.WheelView;
import com.lai.library.ButtonStyle;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;

import java.lang.reflect.Type;

public class TvActivity extends BaseActivity implements WheelView.WheelClickListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.power)
    ImageButton power;
    @BindView(R.id.home)
    ImageButton home;
    @BindView(R.id.ctrls)
    WheelView controlView;
    @BindView(R.id.back)
    ButtonStyle back;
    @BindView(R.id.ok)
    ShadowButton ok;
    @BindView(R.id.menu)
    ImageButton menu;
    @BindView(R.id.addyinliang)
    ButtonStyle addyinliang;
    @BindView(R.id.jianyinliang)
    ButtonStyle jianyinliang;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Null if the IR service is unavailable; it is only used after IR_BACK is true.
     */
    private ConsumerIrManager IR;
    private Command command;
    String name, model;
    /**
     * True only when the IR service exists on API 19+ and reports an emitter; it gates every
     * transmit and the warning toast.
     */
    private boolean IR_BACK;

    @Override
    protected int getContentView() {
        return R.layout.activity_tv;
    }

    @Override
    protected void initParam(Bundle bundle) {
        // Either value may be null; a null model leaves command null, so no button listeners are
        // set.
        name = bundle.getString("name");
        model = bundle.getString("model");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TitleBarUtil.initTitleBack(titleBar, this, name);
        controlView.setWheelClickListener(this);
        IR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // ConsumerIrManager.hasIrEmitter needs API 19, so on older devices IR_BACK stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (IR != null) {
                IR_BACK = IR.hasIrEmitter();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new ADNativeGDT is created with container on every resume, not only on the first
        // start.
        new ADNativeGDT(this,container);
    }

    @Override
    protected void onDestroy() {
        // The last ad view is destroyed while container is still bound.
        ADNativeGDT.destroy(container);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        if (model == null) {
            command = null;
        } else {
            Gson gson = new Gson();
            // JsonUtil reads the JSON for this model, and Gson maps it to a Command that holds the
            // code list and the frequency.
            String s = JsonUtil.getJson(model, getBaseContext());
            Type objectType = new TypeToken<Command>() {
            }.getType();
            command = gson.fromJson(s, objectType);
        }
    }

    @Override
    protected void initListener() {
        if (!IR_BACK) {
            ToastUtils.showLong("对不起,该设备没有红外功能!");
        }
        //有命令数据时才设置按键监听
        if (command != null) {
            //开关机
            power.setOnClickListener(view ->
                    Stream.of(command.getIrcode()).filter(e -> e.getCode().equals("power")).findFirst().ifPresent(this::sendMsg));
            //主页
            home.setOnClickListener(view ->
                    Stream.of(command.getIrcode()).filter(e -> e.getFid() == 136).findFirst().ifPresent(this::sendMsg));
            // Each button sends the first code whose fid matches, and a press does nothing if none
            // matches; power alone matches by code name instead of fid.
            back.setOnClickListener(view ->
                    Stream.of(command.getIrcode()).filter(e -> e.getFid() == 116).findFirst().ifPresent(this::sendMsg));
            ok.setOnClickListener(view ->
                    Stream.of(command.getIrcode()).filter(e -> e.getFid() == 42).findFirst().ifPresent(this::sendMsg));
            menu.setOnClickListener(view ->
                    Stream.of(command.getIrcode()).filter(e -> e.getFid() == 145).findFirst().ifPresent(this::sendMsg));
            addyinliang.setOnClickListener(view ->
                    Stream.of(command.getIrcode()).filter(e -> e.getFid() == 50).findFirst().ifPresent(this::sendMsg));
            jianyinliang.setOnClickListener(view ->
                    Stream.of(command.getIrcode()).filter(e -> e.getFid() == 51).findFirst().ifPresent(this::sendMsg));
        }
    }
    private void sendMsg(Command.IrcodeBean irc) {
        // Converts the stored code string to an int pattern and transmits it at the command's
        // carrier frequency; nothing is sent without an emitter.
        if (IR_BACK) {
            IR.transmit(command.getFre(), JsonUtil.StringToIntArray(irc.getIrCode()));
        }
    }

    @Override
    public void onWheelClick(int position) {
        // Positions 0–3 map to fids 49, 48, 47 and 46; position 4 and any other value send
        // nothing.
        if (command != null && IR_BACK){
            switch (position) {
                case 0:
                    Stream.of(command.getIrcode()).filter(e -> e.getFid() == 49).findFirst().ifPresent(this::sendMsg);
                    break;
                case 1:
                    Stream.of(command.getIrcode()).filter(e -> e.getFid() == 48).findFirst().ifPresent(this::sendMsg);
                    break;
                case 2:
                    Stream.of(command.getIrcode()).filter(e -> e.getFid() == 47).findFirst().ifPresent(this::sendMsg);
                    break;
                case 3:
                    Stream.of(command.getIrcode()).filter(e -> e.getFid() == 46).findFirst().ifPresent(this::sendMsg);
                    break;
                case 4:
                    break;
            }
        }

    }
}
