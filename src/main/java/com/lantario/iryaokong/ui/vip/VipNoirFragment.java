/*
 * Shows a VIP notice screen with a list from VipNoirAdapter, a cancel button and a pay button.
 * initView subscribes to pay-success and pay-status events with listeners that hold this fragment,
 * and wires both buttons to action objects given the fragment. It then creates a WechatPayHelper
 * that requests a prepay of type 3 at once.
 */
package com.lantario.iryaokong.ui.vip;

import android.view.View;
import android.view.ViewGroup;

import adapter.VipNoirAdapter;

import base.BaseBindingFragment;

import app.binding.VipNoirBindingBase;

import com.drabevan.cc.R;

import app.event.PayStatusEvent;
import app.event.PaySuccessEvent;

import app.vip.payment.VipViewModel;
import app.vip.payment.VipNoirErrorConsumer;
import app.vip.payment.VipNoirIgnoreErrorConsumer;
import app.vip.payment.VipNoirOfflineAction;
import app.vip.payment.VipNoirPayAction;
import app.vip.payment.VipNoirPriceLoadConsumer;
import app.vip.payment.VipNoirPurchaseSuccessListener;
import app.vip.payment.WechatPayHelper;

import util.EventDispatcher;

public class VipNoirFragment extends BaseBindingFragment<VipNoirBindingBase, VipViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_noir_vip;
    }

    @Override
    public final Class<VipViewModel> getViewModelClass() {
        return VipViewModel.class;
    }

    public static final int DEFAULT_PAGE = 0;

    /**
     * Created in initView from the view's context; this class never sets it back to null.
     */
    public WechatPayHelper helper;

    @Override
    public final void initView(View view, ViewGroup container) {
        binding.onBindingsReady();
        EventDispatcher.getInstance().observe(this, PaySuccessEvent.class)
                .subscribe(new VipNoirPurchaseSuccessListener(this),
                        new VipNoirIgnoreErrorConsumer());
        EventDispatcher.getInstance().observe(this, PayStatusEvent.class)
                .subscribe(new VipNoirPriceLoadConsumer(this),
                        new VipNoirErrorConsumer(this));

        binding.navigationBar.topBar.setTitleText("请仔细阅读下方文字");
        binding.recyclerView.setAdapter(new VipNoirAdapter());
        binding.btnCancel.setOnClickListener(new VipNoirOfflineAction(this));
        binding.btnRight.setOnClickListener(new VipNoirPayAction(this));
        helper = new WechatPayHelper(view.getContext());
        // VipHavirFragment asks for type 2, while this screen asks for type 3 and keeps the helper
        // after its view is destroyed.
        helper.requestPrepay(3, false);
    }
}
