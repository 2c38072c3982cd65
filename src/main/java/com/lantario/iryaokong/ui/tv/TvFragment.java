/*
 * Sets up the TV-style remote for the last matched code set: the title from its nickname, the
 * layout bound to the IrKeyPlayer view model, the power widget, and a "more" text whose clicks go
 * to TvDialogShower. With no match it shows an error toast and stops.
 */
package com.lantario.iryaokong.ui.tv;

import android.view.View;
import android.view.ViewGroup;

import app.binding.TvBindingBase;
import base.BaseBindingFragment;
import tv.IrKeyPlayer;
import tv.TvDialogShower;
import util.ToastUtil;

import com.drabevan.cc.R;
import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.data.MatchedIr;

/**
 * TV-like remote screen (TV, set-top box, box, DVD, projector): 23 keys played by IrKeyPlayer, the
 * power widget, and "more" for the remote's other keys.
 */
public class TvFragment extends BaseBindingFragment<TvBindingBase, IrKeyPlayer> {

    public KeySheetDialog sheetDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tv;
    }

    @Override
    public final Class<IrKeyPlayer> getViewModelClass() {
        return IrKeyPlayer.class;
    }

    @Override
    public final void initView(View view, ViewGroup container) {
        MatchedIr matchedIr = MyApp.instance.matchedIrStore.lastMatched;
        if (matchedIr == null) {
            ToastUtil.show("出错啦，请退出重试");
            return;
        }
        binding.navigationBar.topBar.setTitleText(matchedIr.nickName);
        // Hands the view model to the layout's binding variable, so expressions in fragment_tv can
        // reach it.
        binding.setIrKeyPlayer(viewModel);
        binding.imgDianYuan.applyIr(matchedIr);
        binding.moreText.setOnClickListener(new TvDialogShower(this));
    }
}
