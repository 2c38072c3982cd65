/*
 * Starts a task for each public recognize call; ImageRecognizeTask and TextMatchTask then call
 * back into the package-private recognizeImage and fetchControllerSp. The image path first gets a
 * token, cached in the KKAuth preferences for up to 20 hours, then uploads the file as multipart
 * with device id, timestamp and token. Both paths end in toResult, which copies code, message and
 * data into a ModelBean.
 */
package com.hzy.tvmao.recognize;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.model.legacy.api.ApiClient;
import com.hzy.tvmao.model.legacy.api.ApiConfig;
import com.hzy.tvmao.model.legacy.api.ApiResponse;
import com.hzy.tvmao.model.legacy.api.MultipartRequest;
import com.hzy.tvmao.request.RequestBase;
import com.hzy.tvmao.model.bean.ModelBean;
import com.hzy.tvmao.utils.DeviceInfo;
import com.hzy.tvmao.utils.LogUtil;
import com.hzy.tvmao.utils.callback.ProgressCallback;
import com.seldeno.app.data.SpList;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class RemoteRecognizer extends RequestBase {
    public void recognizeImage(String filePath, ProgressCallback progressCallback,
                               RequestCallback callback) {
        new ImageRecognizeTask(this, callback, filePath, progressCallback).start();
    }

    public void recognizeByMatch(String deviceTypeName, String brandName, String key,
                                 RequestCallback callback) {
        new TextMatchTask(this, callback, deviceTypeName, brandName, key).start();
    }

    /**
     * Returns a ModelBean built with 0 instead of throwing: a missing token gives a message that
     * includes the token response's msg, and a missing image file and any other exception each get
     * their own message.
     */
    ModelBean recognizeImage(String imagePath, ProgressCallback progressCallback) {
        String url = ApiConfig.baseUrl + "/m/identify";

        MultipartRequest re = new MultipartRequest();
        try {
            ApiResponse<TokenBean> token = getToken2();
            // The token check comes before the upload, so the request is never sent without a
            // token.
            if (token.data == null || TextUtils.isEmpty(token.data.getToken())) {
                return new ModelBean(0, "获取token失败：" + token.msg, null);
            } else {
                re.addParam("sdhiad", DeviceInfo.getDeviceId());
                re.addParam("timestamp", System.currentTimeMillis() + "");
                re.addParam("token", token.data.getToken());
            }

            ApiResponse<?> ret = re.upload(url, null,
                    new String[]{"imageup"},
                    new InputStream[]{new FileInputStream(imagePath)}, progressCallback);

            return toResult(ret);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new ModelBean(0, "接口错误", null);
        } catch (Exception e) {
            e.printStackTrace();
            return new ModelBean(0, "上传失败，请检查网络", null);
        }
    }

    /***
     * 读取本地缓存的token，不存在或已过期时从网络获取
     */
    ApiResponse<TokenBean> getToken2() {
        SharedPreferences sp = getPreferences();
        String token = sp.getString("KKAuth_token", null);
        long lasttime = sp.getLong("KKAuth_outdate", 0L);
        if (TextUtils.isEmpty(token)) {
            return requestToken();
        } else {
            // 存活期不超过20个小时.
            long nowtime = System.currentTimeMillis();
            LogUtil.d(" time from down:" + (nowtime - lasttime) / 1000 + "s");
            // 72,000,000 ms is 72,000 s, or 20 hours: a token saved 21 hours ago has 75,600,000 ms
            // elapsed and is fetched again, while one saved 19 hours ago is reused.
            if ((nowtime - lasttime) > 72000000) {
                LogUtil.d("网络获取token");
                return requestToken();
            } else {
                //本地获取.
                LogUtil.d("token有效，本地获取");
                // The cached token is wrapped in a built ApiResponse with code 1, so callers
                // handle both paths alike.
                ApiResponse<TokenBean> res = new ApiResponse<TokenBean>();
                res.code = 1;
                TokenBean tokenBean = new TokenBean();
                tokenBean.setToken(token);
                res.data = tokenBean;
                res.msg = "token有效，本地获取";
                return res;
            }
        }

    }

    /**
     * Sends the brand argument as areaId, type as remoteId and key as itype; a null argument
     * becomes the text "null". Returns null if the request throws.
     */
    ApiResponse<SpList> fetchControllerSp(String brand, String type, String key) {
        String url = ApiConfig.baseUrl + "/m/controllersp";
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("areaId", "" + brand);
        map.put("remoteId", "" + type);
        map.put("itype", "" + key);
        try {
            return ApiClient.request(url, map, SpList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    ModelBean toResult(ApiResponse ret) {
        // The response code goes to the constructor and is also stored as the response code; data
        // and message are copied unchanged.
        ModelBean retModel = new ModelBean(ret.code);
        retModel.setData(ret.data);
        retModel.setRespCode(ret.code);
        retModel.setRespMsg(ret.msg);
        return retModel;
    }

    ApiResponse<TokenBean> requestToken() {
        ApiResponse<TokenBean> ret = null;
        try {
            ret = ApiClient
                    .request(ApiConfig.baseUrl + "/m/token", null, TokenBean.class);
            long time = System.currentTimeMillis();
            SharedPreferences sp = getPreferences();
            SharedPreferences.Editor ed = sp.edit();
            // The fetch time is saved as KKAuth_outdate, the moment from which getToken2 measures
            // the 20-hour lifetime.
            ed.putLong("KKAuth_outdate", time);
            ed.putString("KKAuth_token", ret.data.getToken());
            ed.commit();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("initcustomer", "failed", e);
        }
        // If the request threw before ret was assigned, a failure response replaces null, so this
        // method never returns null.
        if (ret == null) ret = ApiResponse.failure();
        return ret;
    }

    /**
     * Expects a JSON array [code, message, data]: for [1,"ok",""] the code becomes 1 and the
     * message "ok", and no data is set because the data text is empty; missing elements default to
     * 0 and empty text.
     */
    private ModelBean parseMatchResult(String result) {
        String msg = "";
        ModelBean retModel = new ModelBean(0);
        //返回格式：[code,message,data]
        if (TextUtils.isEmpty(result)) {
            msg = "返回为空";
        } else {
            JSONArray array;
            try {
                array = new JSONArray(result);
                retModel.setRespCode(array.length() > 0 ? array.getInt(0) : 0);
                retModel.setRespMsg(array.length() > 1 ? array.getString(1) : "");
                String data = array.length() > 2 ? array.getString(2) : "";

                if (!TextUtils.isEmpty(data)) {
                    MatchResult match = KookongSDK.getJsonProxy().fromJsonByClass(data, MatchResult.class);

                    retModel.setData(match);
                }
                return retModel;
            } catch (JSONException e) {
                e.printStackTrace();
                msg = "json格式错误";
            }
        }
        retModel.setRespMsg(msg);
        return retModel;
    }

    /**
     * The private KKAuth file holds the KKAuth_token and KKAuth_outdate keys that getToken2 and
     * requestToken share.
     */
    private SharedPreferences getPreferences() {
        return KookongSDK.getContext().getSharedPreferences("KKAuth", Context.MODE_PRIVATE);
    }
}
