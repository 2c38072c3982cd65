/*
 * Caches payment info per pay type and persists it. setPayInfo stamps the request time, stores the
 * entry and writes this whole object as JSON to MMKV. The other methods derive prices, support
 * contacts, the pay request and refresh or closed decisions from the cached entries. Types 2 and 3
 * are read directly by the ir and noir methods.
 */
package com.lantario.mylibrary;

import com.lantario.mylibrary.api.PayResponse;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mmkv.MMKV;

import ir.IrPatternDrawer;

import java.util.HashMap;
import java.util.Map;

import util.PayResponseHandler;

public class MyOrderManager {
    private Map<Integer, PayResponse.PayInfo> payInfoMap;

    /**
     * Null gives false. Otherwise the entry's closePayver flag decides first, and failing that
     * both an age within 40 minutes and a fee below 0.02 are needed; fee "0.01" fetched 5 minutes
     * ago gives true.
     */
    private boolean closedPay(PayResponse.PayInfo payInfo) {
        if (payInfo == null) {
            return false;
        } else if (payInfo.closePayver()) {
            return true;
        } else {
            return isOrderActive(payInfo.getRequestTime()) && isOrderFree(payInfo.fee);
        }
    }

    /**
     * 40 minutes is 2,400,000 ms; a request time in the future counts as active.
     */
    private boolean isOrderActive(long requestTime) {
        long time = System.currentTimeMillis();
        return time - requestTime <= 40 * 60 * 1000L;
    }

    /**
     * Looks in type 2 first, then 3, and falls back to a default mail and an empty WeChat id for
     * missing or empty values.
     */
    public String[] getKeFu() {
        String mail = null;
        String wechat = null;
        if (payInfoMap != null) {
            PayResponse.PayInfo payInfo = payInfoMap.get(2);
            if (payInfo == null) {
                payInfo = payInfoMap.get(3);
            }
            if (payInfo != null) {
                PayResponse.YongJiuJson json = payInfo.new_json;
                if (json != null) {
                    mail = json.keFuMail;
                    wechat = json.keFuWechat;
                }
            }
        }
        return new String[]{IrPatternDrawer.isEmpty(mail) ? "support@mail.example" : mail,
                IrPatternDrawer.isEmpty(wechat) ? "" : wechat};
    }

    /**
     * Needs an entry for prepayKey: a null map or a missing entry throws NullPointerException.
     */
    public BaseReq getPayReq(int prepayKey) {
        PayResponse.PayInfo payInfo = payInfoMap.get(prepayKey);
        return payInfo.getPayReq();
    }

    public String getPrice(int payType) {
        if (payInfoMap == null || payInfoMap.size() == 0) {
            return "";
        }

        PayResponse.PayInfo payInfo = payInfoMap.get(payType);
        if (payInfo == null) {
            return "";
        } else {
            return payInfo.fee;
        }
    }

    public String[] getirPrice() {
        if (payInfoMap == null || payInfoMap.size() == 0) {
            return null;
        }

        PayResponse.PayInfo payInfo = payInfoMap.get(2);
        if (payInfo == null) {
            return null;
        } else {
            // Expects new_json on the type 2 entry; the result is {original monthly price, current
            // fee}.
            String originPrice = payInfo.new_json.priceyueka;
            String preFee = payInfo.fee;
            String[] p = new String[2];
            p[0] = originPrice;
            p[1] = preFee;
            return p;
        }
    }

    public boolean hasirClosedPay() {
        return payInfoMap != null && payInfoMap.size() != 0 &&
                closedPay(payInfoMap.get(2));
    }

    public boolean isOrderFree(String fee) {
        if (fee == null) {
            return true;
        } else {
            try {
                // The comparison is strict, so "0.01" is free and "0.02" is not; null or
                // unparsable fees also count as free.
                return Float.parseFloat(fee) < 0.02f;
            } catch (Exception ignored) {
            }
            return true;
        }
    }

    /**
     * The checks run in order: no map, no entry or pay request, older than 40 minutes, then a free
     * fee. Fee "6.6" fetched 41 minutes ago returns true at the age check.
     */
    public boolean needRefreshPayParam(int payType) {
        if (payInfoMap == null || payInfoMap.size() == 0) {
            return true;
        }

        {
            PayResponse.PayInfo payInfo = payInfoMap.get(payType);
            if (payInfo == null || payInfo.getPayReq() == null) {
                return true;
            }
        }

        {
            long requestTime = payInfoMap.get(payType).getRequestTime();
            if (!isOrderActive(requestTime)) {
                // 太久远的订单, 需要刷新
                return true;
            }
        }
        {
            String fee = payInfoMap.get(payType).fee;
            if (isOrderFree(fee)) {
                return true;
            }
        }

        return false;
    }

    public boolean noirClosedPay() {
        return payInfoMap != null && payInfoMap.size() != 0 &&
                closedPay(payInfoMap.get(3));
    }

    public void resetPayInfo(int payType) {
        if (payInfoMap != null) {
            // Only the in-memory map changes; MMKV keeps the old entry until the next setPayInfo
            // writes the object.
            payInfoMap.remove(payType);
        }
    }

    public void setPayInfo(PayResponse.PayInfo info, int payType) {
        if (info != null) {
            info.initRequestTime();
        }

        if (payInfoMap == null) {
            payInfoMap = new HashMap<>();
        }

        // A null info is stored as a null value, so the map stays non-empty and readers treat that
        // entry as missing. Save errors are swallowed below.
        payInfoMap.put(payType, info);
        try {
            String result = PayResponseHandler.toJson(this);
            MMKV kv = MMKV.defaultMMKV();
            kv.putString("MMKV_KEY_ORDER_MANAGER_MAP", result);
        } catch (Exception ignored) {
        }
    }
}
