package com.lantario.mylibrary.api;

import i7.c_2;

public class SettingResponse extends c_2 {

    public SettingResponse.SettingData data;

    /**
     * Success depends on code 200 alone; data may still be null.
     */
    @Override
    public boolean isSuccess() {
        return code == 200;
    }

    public final static class SettingData {

    }

    private static final int TYPE_PAY_IR = 3;
    private static final int TYPE_PAY_IR_NO = 4;
}
