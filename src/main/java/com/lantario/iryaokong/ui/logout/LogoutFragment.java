package com.lantario.iryaokong.ui.logout;

import android.view.View;
import android.view.ViewGroup;

import base.BaseFragment;

import logoutmodel.LogoutClickListener;
import logoutmodel.LogoutViewModel;

import databinding.LogoutBinding;

/**
 * 登出界面
 */
public class LogoutFragment extends BaseFragment<LogoutBinding, LogoutViewModel> {

    @Override
    public final void onViewCreated(View view, ViewGroup container) {
        binding.n();
        binding.toolbar.titleBar.setTitleText("注销");
        binding.logoutButton.setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    public final int getLayoutId() {
        return com.drabevan.cc.R.layout.fragment_logout;
    }

    @Override
    public final Class<LogoutViewModel> getViewModelClass() {
        return LogoutViewModel.class;
    }
}
