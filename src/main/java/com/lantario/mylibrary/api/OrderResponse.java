/*
 * Holds an order string and reports success only when the inherited code is 200.
 */
package com.lantario.mylibrary.api;

import app.network.BaseResponse;

public class OrderResponse extends BaseResponse {

    public String orderStr;

    @Override
    public boolean isSuccess() {
        return code == 200;
    }
}
