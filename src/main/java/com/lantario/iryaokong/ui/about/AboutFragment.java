/*
 * Shows the about screen: once the binding is ready, the version text is filled from the app
 * config with the app name and version on separate lines.
 */
package com.lantario.iryaokong.ui.about;

import android.view.View;
import android.view.ViewGroup;

import about.AboutViewModel;
import base.BaseBindingFragment;
import binding.FragmentAboutBinding;
import app.data.AppDataHolder;

import com.drabevan.cc.R;

public class AboutFragment extends BaseBindingFragment<FragmentAboutBinding, AboutViewModel> {


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public final Class<AboutViewModel> getViewModelClass() {
        return AboutViewModel.class;
    }

    @Override
    public final void initView(View view, ViewGroup container) {
        binding.onBindingsReady();
        String appTitle = AppDataHolder.instance.config.appName;
        String version = AppDataHolder.instance.config.version;
        // A newline joins the two parts, so app name "Remote" and version "1.0" appear as "Remote"
        // on one line and "Version 1.0" below it.
        binding.versionText.setText(appTitle + "\nVersion "+ version);
    }
}
