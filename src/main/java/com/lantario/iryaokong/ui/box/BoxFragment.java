package com.lantario.iryaokong.ui.box;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import base.BaseBindingFragment;
import app.binding.NavBarBaseBinding;
import box.BoxViewModel;

import com.drabevan.cc.R;

/**
 * Box screen on the base navigation-bar binding.
 */
public class BoxFragment extends BaseBindingFragment<NavBarBaseBinding, BoxViewModel> {


    @Override
    public final int T() {
        return R.layout.fragment_box;
    }

    @Override
    public final void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);
        // Arguments may be absent, so the keys are read only when a bundle exists. A missing key
        // yields null.
        if (f != null) {
            String mParam1 = f.getString("param1");
            String mParam2 = f.getString("param2");
        }
    }

    @Override
    public final Class<BoxViewModel> U() {
        return BoxViewModel.class;
    }

    @Override
    public final void S(View view, ViewGroup container) {
        binding.n();
    }
}
