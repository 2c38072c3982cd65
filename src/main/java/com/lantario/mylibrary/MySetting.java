/*
 * Holds per-user settings: a VIP end time, an id string and the start of a 72-hour free period.
 * maybeInitFreeTime and resetVip write this object as JSON to MMKV under one key and ignore
 * failures.
 */
package com.lantario.mylibrary;

import app.data.AppDataHolder;

import com.tencent.mmkv.MMKV;

import ir.IrPatternDrawer;

import java.util.UUID;

import text.FileNames;

import util.PayResponseHandler;

public class MySetting {
    private String vipEndTime;
    private String umengOaid;
    /**
     * Epoch milliseconds when the free period started; 0 means it has not started.
     */
    private long isFree;

    private String formatOaid(String umengOaid) {
        // Hyphens are removed first, and the "Mi" channel gets a different prefix.
        umengOaid = umengOaid.replaceAll("-", "");
        if (AppDataHolder.instance.config.channel.equals("Mi")) {
            return FileNames.join("YAOKONGMi", umengOaid);
        } else {
            return FileNames.join("YAOKONG", umengOaid);
        }
    }

    public String getUmengOaid() {
        if (IrPatternDrawer.isEmpty(umengOaid)) {
            // This method keeps the generated id only in memory.
            umengOaid = UUID.randomUUID().toString();
        }
        return formatOaid(umengOaid);
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public boolean isFreeTime() {
        if (isFree == 0L) {
            return true;
        }
        // 72 hours is 259,200,000 ms; before maybeInitFreeTime sets a start, the period counts as
        // active.
        return isFree + 1000 * 60 * 60 * 72L >= System.currentTimeMillis();
    }

    public void maybeInitFreeTime() {
        if (isFree == 0L) {
            isFree = System.currentTimeMillis();
            try {
                String result = PayResponseHandler.toJson(this);
                MMKV kv = MMKV.defaultMMKV();
                kv.putString("MMKV_KEY_MY_SETTING", result);
            } catch (Exception ignored) {
            }
        }
    }

    public void resetVip(int type) {
        long currentTime = System.currentTimeMillis();
        if (type == 2) {
            vipEndTime = "vipTimeYongJiu";
        } else if (type == 1) {
            // The long addition runs left to right before the string conversion: now plus
            // 2,592,000,000 ms (30 days), written as decimal digits.
            vipEndTime = currentTime + 1000 * 60 * 60 * 24 * 30L + "";
        } else if (type == 3) {
            vipEndTime = currentTime + 24 * 60 * 60 * 1000L + "";
        }
        // Types other than 1, 2 and 3 leave vipEndTime unchanged, but the object is still saved.
        try {
            String result = PayResponseHandler.toJson(this);
            MMKV kv = MMKV.defaultMMKV();
            kv.putString("MMKV_KEY_MY_SETTING", result);
        } catch (Exception ignored) {
        }
    }

    public void setUmengOaid(String umengOaid) {
        this.umengOaid = umengOaid;
    }
}
