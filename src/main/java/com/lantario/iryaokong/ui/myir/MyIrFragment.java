/*
 * Remote-control list screen on BaseBindingFragment. initView titles the toolbar, fills a
 * MyIrAdapter with the matched IRs from MyApp.instance's store and gives it an empty-state view.
 * It then sets click and long-click listeners built with this fragment and attaches the adapter to
 * the RecyclerView. The overrides supply the layout ID and the view model class.
 */
package com.lantario.iryaokong.ui.myir;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantario.iryaokong.MyApp;

import adapter.MyIrAdapter;

import base.BaseBindingFragment;

import myirmodel.MyIrOpenListener;
import myirmodel.MyIrDeleteListener;
import myirmodel.MyIrViewModel;

import databinding.MyIrBinding;

/**
 * 我的遥控界面
 * 显示用户的遥控列表
 */
public class MyIrFragment extends BaseBindingFragment<MyIrBinding, MyIrViewModel> {

    @Override
    public final void initView(View view, ViewGroup container) {
        binding.onBindingsReady();
        binding.toolbar.topBar.setTitleText("我的遥控");
        // 初始化适配器
        MyIrAdapter adapter = new MyIrAdapter();
        adapter.setData(MyApp.instance.matchedIrStore.getMatchedIrs());
        // 设置空数据视图
        adapter.setEmptyView(LayoutInflater.from(view.getContext())
                .inflate(com.drabevan.cc.R.layout.empty_view_myir, container, false));
        // 设置监听器
        adapter.onItemClickListener = new MyIrOpenListener(this);
        adapter.onItemLongClickListener = new MyIrDeleteListener(this);
        // 绑定适配器到 RecyclerView
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final int getLayoutId() {
        return com.drabevan.cc.R.layout.fragment_my_ir;
    }

    @Override
    public final Class<MyIrViewModel> getViewModelClass() {
        return MyIrViewModel.class;
    }

}
