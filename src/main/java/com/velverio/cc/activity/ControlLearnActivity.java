/*
 * Shows a key-learning screen that plays a wave animation on the power image for 15 seconds, then
 * stops it, shows a receiving status and relabels the cancel button. The button's text acts as its
 * state: with "取消" a press closes the screen, otherwise it restarts the animation and sets the
 * text back to "取消". Each start posts its own delayed task.
 */
package com.velverio.cc.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velverio.cc.R;
import com.velverio.cc.ad.ADNativeGDT;
import com.velverio.cc.base.BaseActivity;
import com.velverio.cc.util.TitleBarUtil;
import com.velverio.cc.widget.RippleImageView;
import com.lai.library.ButtonStyle;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class ControlLearnActivity extends BaseActivity {
    @BindView(R.id.cancel)
    ButtonStyle buttonCancel;
    @BindView(R.id.power)
    RippleImageView power;
    @BindView(R.id.learn_result)
    TextView text_learn;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected int getContentView() {
        return R.layout.activity_control_learn;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TitleBarUtil.initTitleBack(titleBar, this, "按键学习");
    }

    @Override
    protected void onResume() {
        super.onResume();
        new ADNativeGDT(this,container);
    }

    @Override
    protected void onDestroy() {
        // The last ad view is destroyed while container is still bound.
        ADNativeGDT.destroy(container);
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        startAnimation();
        //取消建事件监听
        buttonCancel.setOnClickListener(view -> {
            //取消键的处理事件
            if (buttonCancel.getText().toString().equals("取消")) {
                // The text is "取消" while the animation runs, so a press then leaves the screen.
                finish();
            } else {
                // After the delay the label reads "重新学习"; pressing it starts another 15-second
                // cycle.
                startAnimation();
                buttonCancel.setText("取消");
            }
        });
    }

    /**
     * 开始波纹动画，15秒后结束并修改状态
     */
    private void startAnimation() {
        //开始动画
        power.startWaveAnimation();
        // 15000 ms delay on the thread that created the Handler; the task may fire after the
        // screen has finished, so each view is null-checked before use.
        new Handler().postDelayed(() -> {   //结束动画
            if (power != null) {
                power.stopWaveAnimation();
            }
            //状态修改
            if (text_learn != null) {
                text_learn.setText("正在接收遥控器信号...");
            }
            if (buttonCancel != null) {
                buttonCancel.setText("重新学习");
            }
        }, 15000);
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initData() {

    }


}
