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

    public static final int loadingState = 0;
    public int deviceType;
    public String brandName;
    public GenericPanelState panelState;


    @Override
    public final void initView(View v, ViewGroup c) {
        binding.onBindingsReady();
        // When there are no arguments nothing below runs, so panelState stays null and the buttons get no
        // listeners; updateDisplay must not be called then.
        if (getArguments() == null) {
            ToastUtil.show("数据错误，重试一下吧~");
            return;
        }

        binding.tvNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        deviceType = getArguments().getInt("navigation_key_device_type");
        brandName = getArguments().getString("navigation_key_brand_name");
        binding.navigationBar.topBar.setTitleText(
                viewModel.deviceTypeName(deviceType, brandName));

        // Must exist before updateDisplay, which reads currentKey, codeIndex and codes from it.
        panelState = new GenericPanelState(this, deviceType);
        binding.mengban.setOnClickListener(new GenericHintListener(this));

        updateDisplay();

        binding.btnNo.setOnClickListener(new GenericNextCodeTask(this));

        binding.btnYes.setOnClickListener(new GenericConfirmMatchTask(this));

        binding.tvMelreVo.setOnClickListener(new GenericKeyControlTask(this));
    }

    /**
     * Shows the fname of the current key, or a placeholder when there is none. The counter is
     * one-based: codeIndex 2 of 7 codes reads "3/7". The overlay is shown again each time.
     */
    public final void updateDisplay() {

        IrData.IrKey key = panelState.currentKey();
        binding.tvMelreVo.setText(
                key == null ? "出错啦"
                        : key.fname
        );
        binding.tvIrCount.setText(
                "当前组/总遥控组：" + (panelState.codeIndex + 1)
                +"/"+
                panelState.codes.size()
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
