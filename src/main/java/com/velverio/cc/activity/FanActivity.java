/*
 * Shows the name from the bundle as the title of a back-arrow title bar and hosts an ADNativeGDT
 * in container1, rebuilt on each resume and destroyed in onDestroy. It reads no model and sends no
 * IR code.
 */
package com.velverio.cc.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.velverio.cc.R;
import com.velverio.cc.ad.ADNativeGDT;
import com.velverio.cc.base.BaseActivity;
import com.velverio.cc.util.TitleBarUtil;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class FanActivity extends BaseActivity {
    @BindView(R.id.container1)
    FrameLayout container1;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    String name;
    @Override
    protected void initParam(Bundle bundle) {
        // DeviceTestActivity also puts model into the intent, but only name is read here.
        name=bundle.getString("name");
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        TitleBarUtil.initTitleBack(titleBar,this,name);
    }
    @Override
    protected void onResume() {
        super.onResume();
        //初始化gdt信息流
        new ADNativeGDT(this, container1);
    }
    @Override
    protected void onDestroy() {
        // The last ad view is destroyed while container1 is still bound.
        ADNativeGDT.destroy(container1);
        super.onDestroy();
    }
    @Override
    protected void initData() { }
    @Override
    protected void initListener() { }

    @Override
    protected int getContentView() {
        return R.layout.activity_fan;
    }
}
