package com.lantario.iryaokong.ui.melrevo;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import com.drabevan.cc.R;

import base.BaseBindingFragment;

import app.binding.MelreVoDialogBindingBase;

import app.melrevo.control.AcConfirmMatchTask;
import app.melrevo.control.AcHintListener;
import app.melrevo.control.AcKeyControlTask;
import app.melrevo.control.AcNextCodeTask;
import app.melrevo.control.AcPanelState;
import app.melrevo.control.DeviceNameProvider;

import util.ToastUtil;

public class MelreVoAcFragment extends BaseBindingFragment<MelreVoDialogBindingBase, DeviceNameProvider> {

    public static final int loadingState = 0;
    public int deviceType;
    public String brandName;
    public AcPanelState panelState;

    @Override
    public final void initView(View v, ViewGroup c) {
        binding.onBindingsReady();
        // When there are no arguments nothing below runs, so panelState stays null and no button
        // gets a listener; updateDisplay must not be called in that state.
        if (getArguments() == null) {
            ToastUtil.show("数据错误，重试一下吧~");
            return;
        }

        deviceType = getArguments().getInt("navigation_key_device_type");
        brandName = getArguments().getString("navigation_key_brand_name");
        binding.tvNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.navigationBar.topBar.setTitleText(viewModel.deviceTypeName(deviceType, brandName));

        // Must be created before updateDisplay, which reads currentKey, codeIndex and codes from
        // it.
        panelState = new AcPanelState(this, deviceType);

        updateDisplay();

        binding.mengban.setOnClickListener(new AcHintListener(this));

        binding.btnNo.setOnClickListener(new AcNextCodeTask(this));

        binding.btnYes.setOnClickListener(new AcConfirmMatchTask(this));

        binding.tvMelreVo.setOnClickListener(new AcKeyControlTask(this));
    }

    /**
     * Shows the current key name, or a placeholder when there is none. The counter is one-based:
     * codeIndex 0 of 5 codes reads "1/5". The overlay is made visible again on every refresh.
     */
    public final void updateDisplay() {
        String keyName = panelState.currentKey();
        binding.tvMelreVo.setText(
                keyName == null ? "出错啦"
                        : keyName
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
