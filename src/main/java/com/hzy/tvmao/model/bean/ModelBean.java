/*
 * Carries one response as a result code, a message and a payload object, and counts as successful
 * when the code is 1. The ApiResponse constructor copies the code, message, data and raw bytes. A
 * null response gives code 0 and a fixed message, so the bean reports failure. taskKey is set
 * afterwards by the caller.
 */
package com.hzy.tvmao.model.bean;

import com.hzy.tvmao.model.legacy.api.ApiResponse;

import java.util.List;

public class ModelBean {

    @Override
    public String toString() {
        // Leaves items and rawData out of the text.
        return "ModelBean [ taskKey=" + this.taskKey + ", respCode=" + this.respCode + ", respMsg=" + this.respMsg
                + ", data=" + this.data + "]";
    }

    private String taskKey;

    private int respCode;

    private String respMsg;

    private Object data = null;

    private List<?> items = null;

    private byte[] rawData = null;
    
    public ModelBean(int respCode) {
        this.respCode = respCode;
    }

    public ModelBean(int respCode, String respMsg, Object data) {
        this.respCode = respCode;
        this.respMsg = respMsg;
        this.data = data;
    }

    public ModelBean(ApiResponse<?> apiResponse) {
        if (apiResponse != null) {
            this.respCode = apiResponse.code;
            this.respMsg = apiResponse.message;
            this.data = apiResponse.data;
            this.rawData = apiResponse.rawData;
        } else {
            // Code 0 makes isSuccess false, and data stays null.
            this.respCode = 0;
            this.respMsg = "null was responsed";
        }
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public Object getData() {
        return data;
    }

    /**
     * Any code other than 1, including 0 from a null response, means failure.
     */
    public boolean isSuccess() {
        return respCode == 1;
    }

}
