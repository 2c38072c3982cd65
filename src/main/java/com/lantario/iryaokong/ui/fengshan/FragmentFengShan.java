/*
 * Sets up the remote screen for the last matched IR code set: the title from its nickname, the
 * power widget from the match, and a three-column grid of its keys whose taps go to
 * FengShanKeyListener. With no match it shows an error toast and leaves the views as laid out.
 */
package com.lantario.iryaokong.ui.fengshan;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.IrKeyAdapter;
import app.binding.DianYuanBindingBase;
import app.factory.FengShanViewModel;
import app.factory.FengShanKeyListener;
import base.BaseBindingFragment;
import util.ToastUtil;

import com.drabevan.cc.R;
import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.data.MatchedIr;

/**
 * Remote screen of fans and the other devices: the power widget and the list of the remote's keys.
 */
public class FragmentFengShan extends BaseBindingFragment<DianYuanBindingBase, FengShanViewModel> {

    public static final int TYPE = 0;
    /**
     * Copied from the match in initView; it stays 0 when no match exists.
     */
    public int deviceType;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feng_shan;
    }

    @Override
    public final Class<FengShanViewModel> getViewModelClass() {
        return FengShanViewModel.class;
    }

    @Override
    public final void initView(View view, ViewGroup container) {
        binding.onBindingsReady();
        // Read from the app-wide store, so the screen shows whichever code set was matched last.
        MatchedIr matchedIr = MyApp.instance.matchedIrStore.lastMatched;
        if (matchedIr == null) {
            ToastUtil.show("出错啦，请退出重试");
            return;
        }
        deviceType = matchedIr.deviceType;
        binding.navigationBar.topBar.setTitleText(matchedIr.nickName);
        binding.viewDianYuan.applyIr(matchedIr);
        IrKeyAdapter adapter = new IrKeyAdapter();
        adapter.onItemClickListener = new FengShanKeyListener(this);
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycler.setAdapter(adapter);
        // setData is given the code set's own key list, so the grid shows the keys in the order
        // the code set stores them.
        adapter.setData(matchedIr.irData.keys);
    }
}
