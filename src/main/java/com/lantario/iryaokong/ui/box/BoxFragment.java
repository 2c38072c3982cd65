/*
 * Sets up the box screen, whose binding is a plain navigation bar; initView only signals that the
 * binding is ready, and onCreate reads two optional string arguments.
 */
package com.lantario.iryaokong.ui.box;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import base.BaseBindingFragment;
import app.binding.NavBarBaseBinding;
import app.box.BoxViewModel;

import com.drabevan.cc.R;

public class BoxFragment extends BaseBindingFragment<NavBarBaseBinding, BoxViewModel> {


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_box;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without a bundle, and then both
        // reads are skipped.
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public final Class<BoxViewModel> getViewModelClass() {
        return BoxViewModel.class;
    }

    @Override
    public final void initView(View view, ViewGroup container) {
        binding.onBindingsReady();
    }
}
