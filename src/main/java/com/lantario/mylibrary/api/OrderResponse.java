package com.lantario.mylibrary.api;

import i7.c_2;

public class OrderResponse extends c_2 {

    public String orderStr;

    /**
     * Only a code of exactly 200 counts as success; anything else fails.
     */
    @Override
    public boolean isSuccess() {
        return code == 200;
    }
}
