/*
 * Shows a VIP purchase screen with a 30-day button and a lifetime button. initView subscribes to
 * pay-success and pay-status events with listener objects that hold this fragment, and binds both
 * buttons to action objects that also get the fragment. It then builds a VipHavirPayController and
 * asks it for a prepay of type 2 right away. The controller exists only between initView and
 * onDestroyView.
 */
package com.lantario.iryaokong.ui.vip;

import android.view.View;
import android.view.ViewGroup;

import base.BaseBindingFragment;

import app.binding.VipBindingBase;

import com.drabevan.cc.R;

import app.event.PayStatusEvent;
import app.event.PaySuccessEvent;

import app.vip.payment.VipViewModel;
import app.vip.payment.VipHavirErrorConsumer;
import app.vip.payment.VipHavirIgnoreErrorConsumer;
import app.vip.payment.VipHavirLifetimePayAction;
import app.vip.payment.VipHavirMonthPayAction;
import app.vip.payment.VipHavirPayController;
import app.vip.payment.VipHavirPriceLoadConsumer;
import app.vip.payment.VipHavirPurchaseSuccessListener;

import util.EventDispatcher;

public class VipHavirFragment extends BaseBindingFragment<VipBindingBase, VipViewModel>{

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vip_havir;
    }

    @Override
    public final Class<VipViewModel> getViewModelClass() {
        return VipViewModel.class;
    }

    public static final int DEFAULT_PAGE = 0;
    /**
     * Null before initView and after onDestroyView, so code that reaches it through this fragment
     * must allow for null.
     */
    public VipHavirPayController flowHelper;

    @Override
    public final void initView(View view, ViewGroup container) {
        binding.onBindingsReady();
        EventDispatcher.getInstance().observe(this, PaySuccessEvent.class)
                .subscribe(new VipHavirPurchaseSuccessListener(this),
                        new VipHavirIgnoreErrorConsumer());
        EventDispatcher.getInstance().observe(this, PayStatusEvent.class)
                .subscribe(new VipHavirPriceLoadConsumer(this),
                        new VipHavirErrorConsumer(this));

        binding.navigationBar.topBar.setTitleText("VIP会员");
        binding.btn30day.setOnClickListener(new VipHavirMonthPayAction(this));
        binding.btnYongjiu.setOnClickListener(new VipHavirLifetimePayAction(this));

        flowHelper = new VipHavirPayController(this, view.getContext());
        flowHelper.requestPrepay(2, false);
    }

    @Override public final void onDestroyView() {
        // Cleared before the superclass tears down the view, so the controller, which was given
        // this fragment and a view context, is not kept past the view.
        flowHelper = null;
        super.onDestroyView();
    }
}
