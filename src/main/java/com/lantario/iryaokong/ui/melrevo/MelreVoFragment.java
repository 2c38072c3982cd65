package com.lantario.iryaokong.ui.melrevo;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import com.drabevan.cc.R;
import com.seldeno.app.data.IrData;

import base.BaseBindingFragment;

import app.binding.MelreVoDialogBindingBase;

import app.melrevo.control.DeviceNameProvider;
import app.melrevo.control.GenericConfirmMatchTask;
import app.melrevo.control.GenericHintListener;
import app.melrevo.control.GenericKeyControlTask;
import app.melrevo.control.GenericNextCodeTask;
import app.melrevo.control.GenericPanelState;

import util.ToastUtil;

public class MelreVoFragment extends BaseBindingFragment<MelreVoDialogBindingBase, DeviceNameProvider>{

    public static final int DEFAULT_INDEX = 0;
    public int deviceType;
    public String brandName;
    public GenericPanelState keyGroup;


    @Override
    public final void initView(View v, ViewGroup c) {
        binding.n();
        // When f is null nothing below runs, so keyGroup stays null and the buttons get no
        // listeners; updateDisplay must not be called then.
        if (f == null) {
            ToastUtil.show("数据错误，重试一下吧~");
            return;
        }

        binding.tvNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        deviceType = f.getInt("navigation_key_device_type");
        brandName = f.getString("navigation_key_brand_name");
        binding.navigationBar.topBarView.setTitleText(
                viewModel.deviceTypeName(deviceType, brandName));

        // Must exist before updateDisplay, which reads currentKey, groupIndex and groups from it.
        keyGroup = new GenericPanelState(this, deviceType);
        binding.mengban.setOnClickListener(new GenericHintListener(this));

        updateDisplay();

        binding.btnNo.setOnClickListener(new GenericNextCodeTask(this));

        binding.btnYes.setOnClickListener(new GenericConfirmMatchTask(this));

        binding.tvMelreVo.setOnClickListener(new GenericKeyControlTask(this));
    }

    /**
     * Shows the fname of the current key, or a placeholder when there is none. The counter is
     * one-based: groupIndex 2 of 7 groups reads "3/7". The overlay is shown again each time.
     */
    public final void updateDisplay() {

        IrData.IrKey key = keyGroup.currentKey();
        binding.tvMelreVo.setText(
                key == null ? "出错啦"
                        : key.fname
        );
        binding.tvIrCount.setText(
                "当前组/总遥控组：" + (keyGroup.groupIndex + 1)
                +"/"+
                keyGroup.groups.size()
        );
        binding.mengban.setVisibility(View.VISIBLE);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_dui_ma;
    }

    @Override
    public final Class<DeviceNameProvider> getViewModelClass() {
        return DeviceNameProvider.class;
    }

}
