/*
 * Lets the user check whether a chosen remote model works on this device. initParam reads name,
 * type and model from the bundle, initView checks for an IR emitter, and initData parses the
 * model's JSON config into a Command. A press on the power button plays a wave animation. For the
 * "电视盒子" and "空调" types it also sends the matching code, when a command and an emitter exist. Two
 * seconds later a bottom sheet asks whether the device responded, and answering "是" opens the
 * remote screen for that type with name and model. The showDialog flag and the shared handler keep
 * that delayed sheet tied to this screen.
 */
package com.velverio.cc.activity;

import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velverio.cc.App;
import com.velverio.cc.R;
import com.velverio.cc.ad.ADNativeGDT;
import com.velverio.cc.base.BaseActivity;
import com.velverio.cc.ir.Command;
import com.velverio.cc.util.JsonUtil;
import com.velverio.cc.util.TitleBarUtil;
import com.velverio.cc.widget.RippleImageView;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.lang.reflect.Type;

public class DeviceTestActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.power)
    RippleImageView power;
    /**
     * Only passed on as an extra to the screen opened after a "是" answer.
     */
    private String name;
    private String model;
    /**
     * Compared with the literals "电视盒子", "空调" and "风扇" to pick both the code to send and the next
     * screen. It must be non-null before initData and the click handler run.
     */
    private String type;
    /**
     * Null when no model was passed; while it is null a power press sends nothing but still leads
     * to the sheet.
     */
    private Command command;
    private ConsumerIrManager IR;// 红外管理器
    /**
     * Stays false below KitKat or when IR is null. False blocks both the send and the response
     * sheet.
     */
    private boolean IR_BACK;//记录是否有红外功能
    /**
     * Stops a second sheet from stacking on repeated presses. It is cleared whenever the sheet is
     * dismissed, by an item click, back or an outside tap.
     */
    private boolean showDialog=false;
    /**
     * Carries the delayed response sheet. onDestroy clears it.
     */
    private Handler handler = new Handler();
    @Override
    protected void initParam(Bundle bundle) {
        // getString gives null for a missing key, and a null model leaves command null in
        // initData.
        name = bundle.getString("name");
        type = bundle.getString("type");
        model= bundle.getString("model");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TitleBarUtil.initTitleBack(titleBar, DeviceTestActivity.this, "测试遥控器");
        IR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // hasIrEmitter exists only from API 19, so older devices keep IR_BACK false and get no
        // toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (IR != null) {
                // Does this device have anything that can send IR signals?
                IR_BACK = IR.hasIrEmitter();
            }
            if (!IR_BACK) {
                ToastUtils.showLong("对不起,该设备没有红外功能!");
            } else {
                ToastUtils.showLong("红外设备就绪");
            }
        }
    }

    @Override
    protected void initData() {
        // Only these three types have their own remote screens; any other type gets this warning
        // and the flow still goes on.
        if(!(type.equals("电视盒子")||type.equals("空调")||type.equals("风扇"))){
            ToastUtils.showLong("暂未匹配到相关设备遥控器,请向我们反馈设备型号!");
        }
        if(model==null){
            command=null;
        }else{
            // JsonUtil.getJson supplies the JSON text for the model, and Gson maps it onto Command
            // through the TypeToken.
            String jsConfig = JsonUtil.getJson(model, getBaseContext());
            Type commandType = new TypeToken<Command>() {}.getType();
            Gson gson = new Gson();
            command = gson.fromJson(jsConfig, commandType);
        }
    }

    @Override
    protected void initListener() {
        try{
            // Each press queues its own delayed sheet, so rapid presses queue several; showDialog
            // lets only one sheet be on screen at a time.
            power.setOnClickListener(v -> {
                power.startWaveAnimation();
                // For "风扇" and every other type no code is sent here, even with a command and an
                // emitter.
                if (command != null&&IR_BACK) {
                    if(type.equals("电视盒子")){
                        // Sends the first entry coded "power"; if no entry matches, ifPresent does
                        // nothing.
                        Stream.of(command.getIrcode())
                                .filter(i -> i.getCode().equals("power"))
                                .findFirst()
                                .ifPresent(this :: sendMsg);
                    }else if(type.equals("空调")){
                        // Air conditioners use the entry coded "open".
                        Stream.of(command.getIrcode())
                                .filter(i -> i.getCode().equals("open"))
                                .findFirst()
                                .ifPresent(this :: sendMsg);
                    }
                }
                // Runs 2000 ms after the press, unless onDestroy has dropped it. power is checked
                // because the view may be gone by then.
                handler.postDelayed(() -> {
                    if(power!=null){
                        power.stopWaveAnimation();
                    }
                    showSimpleBottomSheetList();
                }, 2000);
            });
        }catch (Exception e){
            ToastUtils.showLong(e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化gdt信息流
        new ADNativeGDT(App.getContext(), container);
    }

    @Override
    protected void onDestroy() {
        // The last ad view is destroyed while container is still bound.
        ADNativeGDT.destroy(container);
        super.onDestroy();
        // Drops a pending response sheet so it is not shown on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_test;
    }


    /**
     * 底部列表选择dialog
     */
    private void showSimpleBottomSheetList() {
        // Without an emitter the sheet never appears, and while one is open further calls return
        // at once.
        if(!showDialog&&IR_BACK) {
            BottomSheet.BottomListSheetBuilder builder = new BottomSheet.BottomListSheetBuilder(this);
            BottomSheet sheet = builder.setTitle("设备是否响应？")
                    .addItem("是")
                    .addItem("否")
                    .setIsCenter(true)
                    .setOnSheetItemClickListener(new BottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(BottomSheet dialog, View itemView, int position, String tag) {
                            dialog.dismiss();
                            showDialog = false;
                            // Position 0 is the first item, "是"; position 1, "否", only closes the
                            // sheet.
                            if (position == 0) {
                                if(type.equals("电视盒子")){
                                    Intent intent=new Intent(App.getContext(),TvActivity.class);
                                    intent.putExtra("name",name);
                                    intent.putExtra("model",model);
                                    startActivity(intent);
                                }else if(type.equals("空调")){
                                    Intent intent=new Intent(App.getContext(),AirActivity.class);
                                    intent.putExtra("name",name);
                                    intent.putExtra("model",model);
                                    startActivity(intent);
                                }else if(type.equals("风扇")){
                                    Intent intent=new Intent(App.getContext(),FanActivity.class);
                                    intent.putExtra("name",name);
                                    intent.putExtra("model",model);
                                    startActivity(intent);
                                }else{
                                    // Unmatched types open the learning screen without name or
                                    // model extras.
                                    ToastUtils.showLong("暂未匹配到相关设备遥控器,请使用遥控进行智能学习!");
                                    Intent intent=new Intent(App.getContext(),ControlLearnActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }
                    })
                    .build();
            sheet.setOnDismissListener(dialog -> showDialog = false);
            sheet.show();
            showDialog=true;
        }
    }

    /**
     * Callers reach this only when IR_BACK is true, which needs a non-null IR.
     * ConsumerIrManager.transmit takes the carrier frequency in hertz and a pattern of alternating
     * on and off durations in microseconds, built here from the code string.
     */
    private void sendMsg(Command.IrcodeBean i) {
        IR.transmit(command.getFre(), JsonUtil.StringToIntArray(i.getIrCode()));
    }
}
