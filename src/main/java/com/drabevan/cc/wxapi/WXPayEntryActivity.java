/*
 * Shows the outcome of a WeChat Pay request. onCreate sets the result layout, and initUI builds
 * the IWXAPI from the app id string resource and hands it the launching intent; onNewIntent hands
 * over any later intent, and the SDK answers through onResp. A success code resets the VIP
 * setting, posts a PaySuccessEvent and closes the screen. A cancel only shows a message, while any
 * other code also resets the order manager's pay info before showing a failure.
 */
package com.drabevan.cc.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lantario.iryaokong.MyApp;
import com.drabevan.cc.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.data.AppDataHolder;
import app.event.PaySuccessEvent;
import util.EventDispatcher;

public class WXPayEntryActivity extends FragmentActivity implements IWXAPIEventHandler {
    private IWXAPI api;
    private TextView tv_result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        initUI();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent returns this intent rather than the one that first started the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("WXPayEntryActivity", "resp.errCode is " + resp.errCode);
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AppDataHolder.instance.setting.resetVip(MyApp.instance.counter);
            EventDispatcher.getInstance().post(new PaySuccessEvent());
            finish();
        } else if (BaseResp.ErrCode.ERR_USER_CANCEL == resp.errCode) {
            tv_result.setText("您已取消支付");
        } else {
            AppDataHolder.instance.orderManager.resetPayInfo(MyApp.instance.counter);
            tv_result.setText("支付失败");
        }
    }

    private void initUI() {
        tv_result = findViewById(R.id.tv_result);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id));
        try {
            // Exceptions from handleIntent are swallowed, so the screen stays open with only its
            // layout text and the back button.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
        }
    }


}
