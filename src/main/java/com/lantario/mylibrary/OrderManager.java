/*
 * Keeps pay information per integer pay type in a lazily created SparseArray, and answers
 * questions about it: prices, support contacts, whether a cached pay request can be reused, and
 * whether paying is closed. setPayInfo adds entries and resetPayInfo removes them. Before the
 * first setPayInfo the map is null, so most readers fall back to empty, null, false or "refresh"
 * answers. Keys 2 and 3 are read directly by the contact, price-pair and closed-pay checks.
 */
package com.lantario.mylibrary;

import android.util.SparseArray;

import ir.IrPatternDrawer;

import com.lantario.mylibrary.api.PayResponse;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mmkv.MMKV;

import util.PayResponseHandler;

//订单
public class OrderManager {

    private SparseArray<PayResponse.PayInfo> payInfos;

    /**
     * A missing entry is never closed. An explicit closePayver flag wins. Otherwise the entry
     * counts as closed only when it is both still within its 40-minute window and has a fee below
     * 0.02.
     */
    private boolean closedPay(PayResponse.PayInfo info) {
        if (info == null) return false;

        if (info.closePayver()) return true;

        return isOrderActive(info.getRequestTime()) && isOrderFree(info.fee);

    }

    private boolean isOrderActive(long requestTime) {
        // The window is 40 minutes, which is 2,400,000 ms, so a request stamped 41 minutes ago is
        // inactive.
        return (System.currentTimeMillis() - requestTime) <= 1000 * 60 * 40;
    }

    public String[] getKeFu() {

        String email = null, wechat = null;

        if (payInfos != null) {

            // Key 2 is preferred. Key 3 is used only when key 2 has no entry.
            PayResponse.PayInfo info = payInfos.get(2);

            if (info == null) {
                info = payInfos.get(3);
            }

            if (info != null && info.new_json != null) {
                email = info.new_json.keFuMail;
                wechat = info.new_json.keFuWechat;
            }
        }

        if (IrPatternDrawer.isEmpty(email))
            email = "support@service.example";

        if (IrPatternDrawer.isEmpty(wechat))
            wechat = "";

        return new String[]{email, wechat};
    }

    public BaseReq getPayReq(int payType) {
        return payInfos.get(payType).getPayReq();
    }

    public String getPrice(int payType) {
        if (payInfos == null)
            return "";

        PayResponse.PayInfo info = payInfos.get(payType);
        if (info == null) {
            return "";
        }
        return info.fee;
    }

    public String[] getirPrice() {
        if (payInfos == null)
            return null;

        PayResponse.PayInfo payir = payInfos.get(2);
        if (payir == null)
            return null;

        return new String[]{payir.new_json.priceyueka, payir.fee};
    }

    public boolean hasirClosedPay() {
        if (payInfos == null) return false;

        if (closedPay(payInfos.get(2))) return true;

        return false;
    }

    public boolean isOrderFree(String fee) {
        // A null or unparsable fee counts as free. For example, "0.01" is free, while "9.9" is
        // not.
        if (fee == null) return true;

        try {
            float f = Float.parseFloat(fee);

            return f < 0.02f;

        } catch (Exception o_O) {

        }

        return true;
    }

    /**
     * A refresh is needed whenever any step is missing, the entry has passed 40 minutes, or the
     * fee is below 0.02.
     */
    public boolean needRefreshPayParam(int payType) {
        if (payInfos == null)
            return true;

        PayResponse.PayInfo info = payInfos.get(payType);
        if (info == null)
            return true;

        BaseReq req = info.getPayReq();
        if (req == null)
            return true;

        if (!isOrderActive(info.getRequestTime()))
            return true;

        if (isOrderFree(info.fee))
            return true;

        return false;
    }

    public boolean noirClosedPay() {
        if (payInfos == null) return false;

        if (closedPay(payInfos.get(3))) return true;

        return false;
    }

    public void resetPayInfo(int payType) {
        if (this.payInfos != null) {
            payInfos.remove(payType);
        }
    }

    public void setPayInfo(PayResponse.PayInfo payInfo, int payType) {
        if (payInfo != null) {
            // The request time is stamped on storing, so the 40-minute window starts here.
            payInfo.initRequestTime();
        }

        if (payInfos == null) {
            payInfos = new SparseArray<>();
        }

        payInfos.put(payType, payInfo);

        try {
            // The whole manager is serialized after each store. Any failure is silently ignored,
            // and the in-memory entry still stays.
            MMKV.defaultMMKV().putString("MMKV_KEY_ORDER_MANAGER", PayResponseHandler.toJson(this));
        } catch (Exception o_O) {

        }
    }

}
