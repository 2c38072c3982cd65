/*
 * Runs a key-by-key IR matching session through KKSingleMatchManager. initView reads the device
 * type, brand and remote ids from the arguments, wires the overlay and buttons to listener
 * classes, and starts getMatchKey with matchListener. The manager hands each group of test keys to
 * onNextGroupKey, which shows the first key. advanceGroup then steps through the group and reports
 * to the manager when the last key has also failed. A matched id opens a dialog and requests the
 * IR data; a failed match first retries the saved first group.
 */
package com.lantario.iryaokong.ui.melrevo;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import com.hzy.tvmao.KKSingleMatchManager;
import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.interf.ISingleMatchResult;
import com.hzy.tvmao.utils.LogUtil;
import com.lantario.iryaokong.MainActivity;
import com.drabevan.cc.R;
import com.seldeno.app.data.RcTestRemoteKeyV3;

import java.util.ArrayList;
import java.util.List;

import base.BaseBindingFragment;

import app.binding.MelreVoDialogBindingBase;

import app.melrevo.control.DeviceNameProvider;
import app.melrevo.control.TvHintListener;
import app.melrevo.control.TvKeyClickListener;
import app.melrevo.control.TvNextListener;
import app.melrevo.control.TvRequestCallback;
import app.melrevo.control.TvSendKeyTask;

import util.ToastUtil;

public class MelreVoTvFragment extends BaseBindingFragment<MelreVoDialogBindingBase, DeviceNameProvider> {

    public static final int loadingState = 0;
    public int deviceType;
    public String brandName;
    public String allRemoteIds;
    public List<RcTestRemoteKeyV3> remoteKeys;
    public int groupKeyIndex;
    public int groupAttempt;
    public boolean retryingGroup;
    /**
     * Set once, from the first group the manager delivers; later groups never replace it.
     */
    public List<RcTestRemoteKeyV3> backupKeys;//备份
    public KKSingleMatchManager matchManager;
    public String matchedIrCode;

    @Override
    public final void initView(View v, ViewGroup c) {
        binding.onBindingsReady();
        // Without arguments the method returns here, so matchManager stays null and no button gets
        // a listener.
        if (getArguments() == null) {
            ToastUtil.show("数据错误，重试一下吧~");
            return;
        }

        binding.tvNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        deviceType = getArguments().getInt("navigation_key_device_type");
        brandName = getArguments().getString("navigation_key_brand_name");
        allRemoteIds = getArguments().getString("navigation_key_all_remoteid");
        binding.navigationBar.topBar.setTitleText(viewModel.deviceTypeName(deviceType, brandName));


        binding.mengban.setOnClickListener(new TvHintListener(this));

        binding.tvMelreVo.setOnClickListener(new TvSendKeyTask(this));

        binding.btnYes.setOnClickListener(new TvKeyClickListener(this));

        binding.btnNo.setOnClickListener(new TvNextListener(this));

        matchManager = new KKSingleMatchManager();
        // matchListener is a field initializer, so it already exists when this call passes it.
        matchManager.getMatchKey(deviceType, allRemoteIds, true, matchListener);
    }

    /**
     * On success this shows the dialog and then fetches IR data for matchedIrCode, so
     * matchedIrCode must be set first. On failure it only shows msg.
     */
    public static void onMatchDone(MelreVoTvFragment f, String msg, boolean success) {
        if (success) {
            MainActivity.showDialog(f.getActivity());
            KookongSDK.getIRDataById(f.matchedIrCode, f.deviceType,
                    new TvRequestCallback(f));

        } else {
            ToastUtil.show(msg);
        }
    }

    public ISingleMatchResult matchListener = new ISingleMatchResult() {

        @Override
        public final void onNextGroupKey(List<RcTestRemoteKeyV3> groupKeys) {
            // The copy keeps the first group's keys intact for later retries in onNotMatchIR.
            if (backupKeys == null) {
                backupKeys = new ArrayList<>(groupKeys);
            }
            remoteKeys = groupKeys;
            groupKeyIndex = 0;
            showKey(groupKeyIndex);
        }

        @Override
        public final void onMatchedIR(String irId) {
            matchedIrCode = irId;
            onMatchDone(MelreVoTvFragment.this, "匹配结束,匹配到红外码：" + irId,
                    true);
        }

        @Override
        public final void onError() {
            ToastUtil.show("匹配错误，请重新匹配");
        }

        @Override
        public final void onNotMatchIR() {
            if (backupKeys != null) {
                // Retry the saved first group, starting one key further on
                if (backupKeys.size() - 2 > groupAttempt) {
                    retryingGroup = false;
                    groupAttempt++;
                    groupKeyIndex = groupAttempt - 1;
                    remoteKeys = new ArrayList<>(backupKeys);
                    advanceGroup(remoteKeys);
                    return;
                }
            }
            onMatchDone(MelreVoTvFragment.this, "匹配结束\n没有匹配的红外码", false);
        }
    };

    public final void advanceGroup(List<RcTestRemoteKeyV3> groupKeys) {
        // At the last index the whole group is reported as not working. The manager then calls
        // back with either the next group or a result.
        if (groupKeyIndex == groupKeys.size() - 1) {
            LogUtil.d("这一组按键都不工作");
            matchManager.groupKeyNotWork(groupKeys, matchListener);
        } else {
            LogUtil.d("测试这一组的下一个键");
            groupKeyIndex++;
            showKey(groupKeyIndex);
        }
    }

    public final void showKey(int i) {
        RcTestRemoteKeyV3 k = remoteKeys.get(i);
        // The label is the key's displayName followed by its one-based position. The counter shows
        // that same position over the group size.
        binding.tvMelreVo.setText(k.displayName + "" + (i + 1));
        binding.tvIrCount.setText((i + 1) + "/" + remoteKeys.size());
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
