/*
 * Holds a parsed payment response, which counts as successful only with code 200 and a non-null
 * info. PayInfo carries the WeChat Open SDK payment fields and turns them into a PayReq, built
 * once and then cached. It also keeps a request timestamp that callers set through
 * initRequestTime. Through the optional YongJiuJson block it can report that payment is switched
 * off for the running app version.
 */
package com.lantario.mylibrary.api;

import app.network.BaseResponse;

import ir.IrPatternDrawer;

import com.tencent.mm.opensdk.modelpay.PayReq;

import com.google.gson.annotations.SerializedName;

import app.data.AppDataHolder;

/*
 * Class:         PayResponse
 * Description:   支付请求响应类
 */

public class PayResponse extends BaseResponse {
    public PayInfo info;

    public static class PayInfo {

        public String username;
        public String fee;
        public String appid;
        public String noncestr;

        /**
         * "package" is a Java keyword, so Gson maps that JSON key onto this field through the
         * annotation.
         */
        @SerializedName("package")
        public String payPackage;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;

        public YongJiuJson new_json;

        /*
         * Description: 查看是否停用支付方式
         */
        public boolean closePayver() {
            // Returns true only when the nested block exists, its closePayver passes isNotEmpty,
            // and it equals the configured app version ignoring case. For example, "V1.2" matches
            // "v1.2"; a missing block gives false.
            if (new_json != null && IrPatternDrawer.isNotEmpty(new_json.closePayver)) {
                return new_json.closePayver.equalsIgnoreCase(AppDataHolder.instance.config.version);
            }
            return false;
        }

        private PayReq req;
        public PayReq getPayReq() {
            // Built on the first call and cached, so fields changed after that call do not reach
            // the returned request.
            if (req == null) {
                req = new PayReq();
                req.appId = appid;
                req.partnerId = partnerid;
                req.prepayId = prepayid;
                req.nonceStr = noncestr;
                req.timeStamp = timestamp;
                req.packageValue = payPackage;
                req.sign = sign;
                req.signType = "MD5";
                req.extData = "app data";
            }
            return req;
        }

        /**
         * Stays 0 until initRequestTime stores the current wall-clock milliseconds.
         */
        private long requestTime;

        /*
         * Description: 获取订单请求时间
         */
        public long getRequestTime() {
            return this.requestTime;
        }

        /*
         * Description: 初始化订单请求时间
         */
        public void initRequestTime(){
            this.requestTime = System.currentTimeMillis();
        }
    }

    @Override
    public boolean isSuccess(){
        return code == 200 && info != null;
    }

    public static class YongJiuJson {
        public String keFuMail;
        public String keFuWechat;
        public String closePayver;
        public String priceyueka; //月卡套餐价格
    }
}
