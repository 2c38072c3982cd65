package com.lantario.iryaokong.ui.privacy;

import android.view.View;
import android.view.ViewGroup;

import app.data.AppDataHolder;
import app.license.LicenseViewModel;
import base.BaseBindingFragment;
import binding.FragmentLicenseBinding;

/**
 * The user agreement page (page 0 of XieYiZhengCeActivity).
 */
public class XieYiFragment extends BaseBindingFragment<FragmentLicenseBinding, LicenseViewModel> {
    @Override
    public final int getLayoutId() {
        return com.drabevan.cc.R.layout.fragment_license;
    }

    @Override
    public final Class<LicenseViewModel> getViewModelClass() {
        return LicenseViewModel.class;
    }

    @Override
    public final void initView(View view, ViewGroup container) {
        // Names come from the shared config when the view is built, so the text follows whatever
        // AppDataHolder holds at that moment.
        String appName = AppDataHolder.instance.config.appName;
        String company = AppDataHolder.instance.config.companyName;
        // With app name X, the title reads 《X用户许可授权协议》.
        binding.navigationBar.topBar.setTitleText("《" + appName + "用户许可授权协议》");
        // The body names the app several times and the company once; its third clause cites the
        // privacy policy titled with the same app name.
        binding.tvLicense.setText("欢迎使用" + appName + "。本协议是您与" + company + "之间关于使用" + appName
                + "的协议。\n1. 您可使用本软件通过手机的红外发射器遥控家用电器。\n2. 会员服务以购买页面的说明为准。\n3. 您的个人信息按照《"
                + appName + "用户隐私政策》处理。\n点击\"同意\"即表示您已阅读并同意本协议。");
    }
}
