/*
 * Fills the home grid with one entry for each device type from 1 to 12, each named by
 * DeviceNameProvider, then a "my remotes" entry. All 13 entries sit in a three-column grid. Taps
 * on entries go to HomeItemClickListener, and the title bar's menu button goes to
 * HomeClickListener.
 */
package com.lantario.iryaokong.ui.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drabevan.cc.R;

import java.util.ArrayList;
import java.util.List;

import adapter.DeviceAdapter;
import app.home.HomeClickListener;
import app.home.HomeItemClickListener;
import app.home.HomeViewModel;
import app.melrevo.control.DeviceNameProvider;
import base.BaseBindingFragment;
import binding.HomeFragmentBinding;
import model.DeviceItem;

/**
 * 首页: the device types to add a remote for, and "my remotes".
 */
public class HomeFragment extends BaseBindingFragment<HomeFragmentBinding, HomeViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public final void initView(View view, ViewGroup container) {
        binding.titleBar.menuButton.setOnClickListener(new HomeClickListener(this));
        List<DeviceItem> items = new ArrayList<>();
        // Types 1 to 12 fill four full rows of three, so the 13th entry added below sits alone on
        // a fifth row.
        for (int type = 1; type <= 12; type++) {
            items.add(new DeviceItem(type, R.mipmap.ic_device, DeviceNameProvider.deviceTypeName(type, "")));
        }
        // Type 0 sets the "my remotes" entry apart from every device type added in the loop.
        items.add(new DeviceItem(0, R.mipmap.ic_my, "我的遥控"));
        DeviceAdapter adapter = new DeviceAdapter();
        adapter.setData(items);
        adapter.onItemClickListener = new HomeItemClickListener(this);
        binding.deviceList.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        binding.deviceList.setAdapter(adapter);
    }
}
