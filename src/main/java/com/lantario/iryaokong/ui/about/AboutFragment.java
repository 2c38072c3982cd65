package com.lantario.iryaokong.ui.about;

import android.view.View;
import android.view.ViewGroup;

import about.AboutViewModel;
import base.BaseBindingFragment;
import app.binding.FragmentAboutBinding;
import data.AppDataHolder;

import com.drabevan.cc.R;

public class AboutFragment extends BaseBindingFragment<FragmentAboutBinding, AboutViewModel> {


    @Override
    public final int T() {
        return R.layout.fragment_about;
    }

    @Override
    public final Class<AboutViewModel> U() {
        return AboutViewModel.class;
    }

    @Override
    public final void S(View view, ViewGroup container) {
        binding.n();
        // The name and version from the shared app info are shown on two lines, e.g. the app name,
        // a line break, then "Version " and the version string.
        String appTitle = AppDataHolder.instance.appInfo.appName;
        String version = AppDataHolder.instance.appInfo.version;
        binding.versionText.setText(appTitle + "\nVersion "+ version);
    }
}
