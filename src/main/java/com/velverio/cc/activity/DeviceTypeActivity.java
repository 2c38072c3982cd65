/*
 * Shows a fixed grid of nine device types, each a label and a drawable, in three columns. initData
 * fills the list and hands it to DriverTypeAdapter; initListener adds no handlers of its own. An
 * ADNativeGDT is built into container on every resume and destroyed in onDestroy.
 */
package com.velverio.cc.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.velverio.cc.R;
import com.velverio.cc.ad.ADNativeGDT;
import com.velverio.cc.adapter.DriverTypeAdapter;
import com.velverio.cc.base.BaseActivity;
import com.velverio.cc.model.DeviceType;
import com.velverio.cc.util.TitleBarUtil;
import com.velverio.cc.widget.GridDividerItemDecoration;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeActivity extends BaseActivity {

    List<DeviceType> list = new ArrayList<>();
    DriverTypeAdapter adapter;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.recv)
    RecyclerView recv;
    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TitleBarUtil.initTitleBack(titleBar,this,"设备类型");
    }

    @Override
    protected void initData() {
        // The explicit indexes follow append order, so the grid shows types in this sequence. The
        // first three labels are the same strings DeviceTestActivity has dedicated remote screens
        // for.
        list.add(0,new DeviceType("空调",R.drawable.kongtiao));
        list.add(1,new DeviceType("电视盒子",R.drawable.ic_util_status_bar));
        list.add(2,new DeviceType("风扇",R.drawable.fengshan));
        list.add(3,new DeviceType("投影仪",R.drawable.touyingyi));
        list.add(4,new DeviceType("热水器",R.drawable.reshuiqi));
        list.add(5,new DeviceType("机顶盒",R.drawable.jidinghe));
        list.add(6,new DeviceType("空气净化器",R.drawable.kongqijinghuaqi));
        list.add(7,new DeviceType("单反",R.drawable.jidinghe));
        list.add(8,new DeviceType("灯泡/开关",R.drawable.dengpao));
        adapter=new DriverTypeAdapter(R.layout.item_device_type,list);
        recv.setAdapter(adapter);
        recv.setLayoutManager(new GridLayoutManager(getBaseContext(),3));
        // The divider gets the same column count, 3, as the GridLayoutManager.
        recv.addItemDecoration(new GridDividerItemDecoration(getBaseContext(),3));
    }

    @Override
    protected void initListener() { }

    @Override
    protected void onResume() {
        super.onResume();
        // A new instance is built on every resume, so coming back to this screen builds it again.
        new ADNativeGDT(this, container);
    }

    @Override
    protected void onDestroy() {
        // The last ad view is destroyed while container is still bound.
        ADNativeGDT.destroy(container);
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_type;
    }
}
