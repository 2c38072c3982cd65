/*
 * Drives the air-conditioner remote screen, using acManager as the one holder of device state.
 * initView loads the last matched device's IR data into acManager, restores its saved state, gives
 * each control button a listener that holds this fragment, and renders with updateViews. The
 * listeners can reach the public acManager, frequency and binding through the fragment.
 * drawPattern builds the current IR pattern and hands it to IrPatternDrawer. checkPowerOff acts as
 * a guard that returns true, with a toast, when an action must not run. The IR data must be loaded
 * before the saved state is applied, and both must happen before updateViews reads the manager.
 */
package com.lantario.iryaokong.ui.ac;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import ac.PowerClickListener;
import ac.DirectionClickListener;
import ac.ModeClickListener;
import ac.PowerOffClickListener;
import ac.SwingClickListener;
import ac.WindClickListener;
import app.aircon.AcViewModel;
import base.BaseBindingFragment;
import app.binding.AcBindingBase;
import control.TempDownClickListener;
import listener.TempUpClickListener;
import util.ArgFormatter;
import util.ToastUtil;
import ir.IrPatternDrawer;

import com.hzy.tvmao.KKACManagerV2;
import com.hzy.tvmao.utils.DataStoreUtil;
import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.data.MatchedIr;
import com.drabevan.cc.R;
import com.seldeno.app.data.IrData;

import java.util.Arrays;

/**
 * Air-conditioner remote screen. The state of the matched device lives in acManager; it is
 * restored when the view is set up and saved per device uuid in onPause.
 */
public class AcFragment extends BaseBindingFragment<AcBindingBase, AcViewModel> {

    public static final int defaultIndex = 0;

    /**
     * Created once per fragment instance. It is public so the listeners built in initView, which
     * receive this fragment, can use it.
     */
    public KKACManagerV2 acManager = new KKACManagerV2();
    /**
     * Copied from irData.fre in initView and passed to IrPatternDrawer by drawPattern; it stays 0
     * until initView has run with a matched device.
     */
    public int frequency;



    public byte upOrDown = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ac;
    }

    @Override
    public final Class<AcViewModel> getViewModelClass() {
        return AcViewModel.class;
    }

    @Override
    public final void onPause() {
        // The device is read again from the store at pause time. The state is therefore saved
        // under the uuid of whichever device is last matched then, and nothing is saved when there
        // is none.
        MatchedIr ir = MyApp.instance.matchedIrStore.lastMatched;
        if(ir != null){
            String saveStr = acManager.getACStateV2InString();
            DataStoreUtil.i().putString(ir.getUuid(), saveStr);
        }
        super.onPause();
    }

    @Override
    public final void initView(View view, ViewGroup container) {
        binding.onBindingsReady();
        MatchedIr matchedIr = MyApp.instance.matchedIrStore.lastMatched;
        // With no matched device the screen shows an error toast and stops before any listener is
        // attached or updateViews runs, so the controls stay unwired.
        if(matchedIr == null){
            ToastUtil.show("出错啦，请退出重试");
            return;
        }

        binding.navigationBar.topBar.setTitleText(matchedIr.nickName);
        // Tapping the title opens a rename dialog whose result replaces the title text.
        binding.navigationBar.topBar.setEditClickListener(new AcTitleClickListener(this));

        binding.viewDianYuan.applyIr(matchedIr);
        // applyIr gives the power view the device data, and its clicks go to a listener that holds
        // this fragment.
        binding.viewDianYuan.externalClickListener = new PowerClickListener(this);

        final IrData irData = matchedIr.irData;
        frequency = irData.fre;
        // Loads the device's rid, exts and keys first; the saved state string is applied only
        // after this.
        acManager.initIRData(irData.rid , irData.exts ,irData.keys);

        // Uses the same uuid key that onPause writes. When nothing has been saved for this device
        // yet, for example on first open, the default "" is passed on as is.
        String ir2Str = DataStoreUtil.i().getString(matchedIr.getUuid(), "");
        acManager.setACStateV2FromString(ir2Str);


        binding.tempDownButton.setOnClickListener(new TempDownClickListener(this));
        binding.modeButton.setOnClickListener(new ModeClickListener(this));
        binding.windButton.setOnClickListener(new WindClickListener(this));
        binding.directionButton.setOnClickListener(new DirectionClickListener(this));

        binding.tempUpButton.setOnClickListener(new TempUpClickListener(1, this));
        binding.swingButton.setOnClickListener(new SwingClickListener(this));
        // Runs once after all wiring, so the first render shows the restored state.
        updateViews();
    }

    public final void updateViews(){
        // A power state of 1 counts as off, here and in checkPowerOff. When off, the power-off
        // cover is shown over the controls and the other readouts are left as they were.
        boolean isPowerOff = acManager.getPowerState() == 1;
        if(isPowerOff) {
            // A new listener, built without the fragment, is attached each time updateViews finds
            // the device off.
            binding.powerOffCover.setOnClickListener(new PowerOffClickListener());
            binding.powerOffCover.setVisibility(View.VISIBLE);
        }else{
            binding.powerOffCover.setVisibility(View.GONE);
            //set mode
            String name = "未知";
            int pic = R.drawable.ic_baseline_autorenew_24;
            switch (acManager.getCurModelType()) {
                case 0:
                    name = "制冷";
                    pic = R.mipmap.ic_zhileng;
                    break;
                case 1:
                    name = "制热";
                    pic = R.mipmap.ic_zhire;
                    break;
                case 2:
                    name = "自动";
                    break;
                case 4:
                    name = "除湿";
                    pic = R.mipmap.ic_chushi;
                    break;
                case 3:
                    name = "送风";
                    pic = R.mipmap.ic_tongfeng;
                    break;
            }
            binding.modeText.setText(name);
            // The icon id goes in the top slot of the compound drawables, so the picture sits
            // above the label.
            binding.modeText.setCompoundDrawablesWithIntrinsicBounds(0, pic, 0, 0);
            //set wind
            if(acManager.isWindSpeedCanControl()){
                binding.windButton.setVisibility(View.VISIBLE);
                binding.windSpeedView.setVisibility(View.VISIBLE);
                int windPic = R.drawable.ic_baseline_autorenew_24;
                String windName = "自动";
                switch (acManager.getCurWindSpeed()) {
                    case 1:
                        windPic = R.drawable.ic_baseline_speed_low;
                        windName = "低";
                        break;
                    case 2:
                        windPic = R.drawable.ic_baseline_speed_middle;
                        windName = "中";
                        break;
                    case 3:
                        windPic = R.drawable.ic_baseline_speed_height;
                        windName = "高";
                        break;
                }
                binding.windSpeedView.setText(windName);
                binding.windSpeedView.setCompoundDrawablesWithIntrinsicBounds(0, windPic, 0, 0);
            }else{
                binding.windButton.setVisibility(View.GONE);
                binding.windSpeedView.setVisibility(View.GONE);
            }
            //set temp
            if(acManager.isTempCanControl()) {
                // The digits get a 60 dp span and the ℃ sign a 15 dp span. The first span is set
                // before ℃ is appended and is EXCLUSIVE_EXCLUSIVE, so it does not grow over the
                // sign. For 26 the spans cover [0,2) and [2,3).
                SpannableStringBuilder text = new SpannableStringBuilder();
                text.append(String.valueOf(acManager.getCurTemp()));
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(60, true);
                text.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                final int pos = text.length();
                text.append("℃");
                AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(15, true);
                text.setSpan(span1, pos, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.temperatureText.setText(text);
            }else{
                // Shown when temperature cannot be controlled.
                binding.temperatureText.setText("00");
            }

            // Each case sets at most one of directText and swingText. A text left null has its
            // view hidden below.
            String directText = null;
            //set direct state
            String swingText = null;
            switch (acManager.getCurUDDirectType()) {
                case UDDIRECT_ONLY_FIX:
                    directText = ArgFormatter.format("风向", acManager.getCurUDDirect());
                    break;
                case UDDIRECT_ONLY_SWING:
                    swingText = "扫风";
                    break;
                case UDDIRECT_FULL:
                    if (acManager.getCurUDDirect() == 0) {
                        swingText = "扫风";
                    } else if (acManager.getCurUDDirect() == -1) {
                        // In full mode a direction of -1 leaves both texts null, so both the
                        // direction and swing views are hidden.
                        break;
                    } else {
                        directText = ArgFormatter.format("风向", acManager.getCurUDDirect());
                    }
                    break;
                // Any other direct type also hides both views.
                default:
                    break;
            }

            if(directText == null){
                binding.directionText.setVisibility(View.GONE);
            }else{
                binding.directionText.setText(directText);
                binding.directionText.setVisibility(View.VISIBLE);
            }

            if(swingText == null){
                binding.swingText.setVisibility(View.GONE);
            }else{
                binding.swingText.setText(swingText);
                binding.swingText.setVisibility(View.VISIBLE);
            }
        }
    }


    public final void drawPattern(){
        // The pattern comes from the current manager state. It is sent with windSpeedView, the
        // stored frequency and the constant 5.
        int[] pattern = acManager.getACIRPatternIntArray();
        Arrays.toString(pattern);
        IrPatternDrawer.transmit(binding.windSpeedView, frequency, 5, pattern);
    }

    /**
     * Returns true to block an action in two cases, each with its own toast: the power state is 1,
     * or reading it throws. It returns false only when the state was read and is not 1.
     */
    public final boolean checkPowerOff() {
        try{
            boolean isPowerOff = acManager.getPowerState() == 1;
            if(isPowerOff) {
                ToastUtil.show("关机状态下不能使用");
                return true;
            }
            return false;
        }catch (Exception e){
            ToastUtil.show("出错了，请返回上一页重试");
            return true;
        }
    }


}
