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

    public static final int DEFAULT_INDEX = 0;
    public int deviceType;
    public String brandName;
    public AcPanelState keyGroup;

    @Override
    public final void initView(View v, ViewGroup c) {
        binding.n();
        // When f is null nothing below runs, so keyGroup stays null and no button gets a listener;
        // updateDisplay must not be called in that state.
        if (f == null) {
            ToastUtil.show("数据错误，重试一下吧~");
            return;
        }

        deviceType = f.getInt("navigation_key_device_type");
        brandName = f.getString("navigation_key_brand_name");
        binding.tvNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.navigationBar.topBarView.setTitleText(viewModel.deviceTypeName(deviceType, brandName));

        // Must be created before updateDisplay, which reads currentKey, groupIndex and groups from
        // it.
        keyGroup = new AcPanelState(this, deviceType);

        updateDisplay();

        binding.mengban.setOnClickListener(new AcHintListener(this));

        binding.btnNo.setOnClickListener(new AcNextCodeTask(this));

        binding.btnYes.setOnClickListener(new AcConfirmMatchTask(this));

        binding.tvMelreVo.setOnClickListener(new AcKeyControlTask(this));
    }

    /**
     * Shows the current key name, or a placeholder when there is none. The counter is one-based:
     * groupIndex 0 of 5 groups reads "1/5". The overlay is made visible again on every refresh.
     */
    public final void updateDisplay() {
        String keyName = keyGroup.currentKey();
        binding.tvMelreVo.setText(
                keyName == null ? "出错啦"
                        : keyName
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
