/*
 * Bundles IR data with a nickname and device type, plus a random UUID fixed at construction.
 */
package com.lantario.iryaokong.data;

import com.seldeno.app.data.IrData;

import java.util.UUID;

public class MatchedIr {
    public IrData irData;
    public int deviceType;
    public String nickName;

    private final String uuid;

    public MatchedIr(IrData irData, String nickName, int deviceType) {
        this.irData = irData;
        this.nickName = nickName;
        this.deviceType = deviceType;
        // The UUID is random, so two entries built from equal arguments still get different ids.
        uuid = UUID.randomUUID().toString();
    }

    public String getUuid() {
        return uuid;
    }
}
