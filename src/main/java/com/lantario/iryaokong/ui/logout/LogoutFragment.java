/*
 * Logout screen on BaseBindingFragment. initView calls binding.onBindingsReady(), titles the
 * toolbar and gives the logout button a LogoutClickListener built with this fragment. The
 * overrides supply the layout ID and the view model class.
 */
package com.lantario.iryaokong.ui.logout;

import android.view.View;
import android.view.ViewGroup;

import base.BaseBindingFragment;

import logoutmodel.LogoutClickListener;
import logoutmodel.LogoutViewModel;

import databinding.LogoutBinding;

/**
 * 登出界面
 */
public class LogoutFragment extends BaseBindingFragment<LogoutBinding, LogoutViewModel> {

    @Override
    public final void initView(View view, ViewGroup container) {
        binding.onBindingsReady();
        binding.toolbar.topBar.setTitleText("注销");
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
