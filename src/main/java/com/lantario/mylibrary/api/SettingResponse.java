/*
 * Carries a settings payload and reports success only when the inherited code equals 200.
 */
package com.lantario.mylibrary.api;

import app.network.BaseResponse;

public class SettingResponse extends BaseResponse {

    public SettingResponse.SettingData data;

    @Override
    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * Declares no fields, so data holds no setting values.
     */
    public final static class SettingData {

    }

    private static final int TYPE_PAY_IR = 3;
    private static final int TYPE_PAY_IR_NO = 4;
}
