/*
 * Serves the BaseSDK calls by creating a fresh requester per call and wrapping the caller's
 * IRequestResult in a request-specific RequestCallback. Every one of those callbacks ends in
 * deliverResult, which passes through to dispatchResult to choose onSuccess or onFail. The class
 * keeps no fields, so calls share no state and need no set order, and the context comes from
 * KookongSDK.
 */
package com.hzy.tvmao.offline;

import android.content.Context;

import com.hzy.tvmao.KKSingleMatchManager;
import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.interf.IRequestResult;
import com.hzy.tvmao.request.BrandRequester;
import com.hzy.tvmao.request.CountryRequester;
import com.hzy.tvmao.request.OfflineRequester;
import com.hzy.tvmao.request.RemoteIdRequester;
import com.hzy.tvmao.model.bean.ModelBean;
import com.seldeno.app.data.BrandList;
import com.seldeno.app.data.CountryList;
import com.seldeno.app.data.IrDataList;
import com.seldeno.app.data.RemoteList;
import com.seldeno.app.data.SpList;
import com.seldeno.app.data.StbList;

public class OfflineSDK implements BaseSDK {

    /**
     * Called by getAllRemoteIds; a new RemoteIdRequester and a new RemoteIdCallback are created
     * for each request.
     */
    private static void requestRemoteIds(int typeId, int brandId, int pageSize, int pageIndex, String remoteKeySampleString, IRequestResult<RemoteList> callback) {
        new RemoteIdRequester().getRemoteIds(typeId, brandId, pageSize, pageIndex, remoteKeySampleString, new RemoteIdCallback(callback));
    }

    /**
     * 返回结果
     */
    public static void deliverResult(ModelBean result, IRequestResult callback) {
        // Public entry point for the callback classes in this package, since dispatchResult itself
        // is private.
        dispatchResult(result, callback);
    }

    /**
     * 调用方法去获取红外码
     */
    private static void requestIrData(String irDataKey, int typeId, String areaId, boolean isFREQ,
                                      boolean needKeyData,
                                      boolean needMatch, IRequestResult<IrDataList> callback) {
        // Callers pass the remote id as irDataKey; the three flags travel unchanged to the
        // requester.
        new RemoteIdRequester().getIrData(irDataKey, typeId, areaId,
                isFREQ, needKeyData, needMatch,
                new IrDataCallback(callback));
    }

    /**
     * Requires a non-null result. Success needs both isSuccess and non-null data: a successful
     * result with null data goes to onFail with its response code and message.
     */
    private static <T> void dispatchResult(ModelBean result, IRequestResult<T> callback) {
        //noinspection unchecked
        if (result.isSuccess() && result.getData() != null) {
            // The cast to T is unchecked and erased, so data whose type does not match the
            // callback's type fails only where the caller uses the value.
            callback.onSuccess(result.getRespMsg(), (T) result.getData());
        } else {
            callback.onFail(result.getRespCode(), result.getRespMsg());
        }
    }


    /**
     * 获取所有遥控器ID（分页参数交换后传给请求）
     */
    @Override
    public void getAllRemoteIds(int deviceTypeId, int brandId, int pageNum, int pageSize, String remoteKeySampleString, IRequestResult<RemoteList> callback) {
        // The value named pageNum lands in the pageIndex parameter of requestRemoteIds, and
        // pageSize in pageSize.
        requestRemoteIds(deviceTypeId, brandId, pageSize, pageNum, remoteKeySampleString, callback);
    }

    @Override
    public void getAreaId(String countryId, String provinceId, String cityId, IRequestResult<Integer> callback) {

        new OfflineRequester().getAreaId(countryId, provinceId, cityId, new AreaIdCallback(this, callback));
    }

    @Override
    public void getBrandList(int typeId, String remoteKeySampleString, IRequestResult<BrandList> callback) {
        new BrandRequester().getBrandList(typeId, remoteKeySampleString, new BrandListCallback(this, callback));
    }

    /**
     * 获取上下文context
     */
    @Override
    public Context getContext() {
        return KookongSDK.getContext();
    }

    @Override
    public void getCountryList(IRequestResult<CountryList> callback) {
        new CountryRequester().getCountryList(new CountryListCallback(this, callback));
    }

    /**
     * IPTV的品牌列表
     */
    @Override
    public void getIptvBrandList(int typeId, IRequestResult<StbList> callback) {
        new OfflineRequester().getIptvBrands(typeId, new IptvBrandCallback(this, callback));

    }

    /**
     * 获取网络运营商的SP
     */
    @Override
    public void getOperater(int typeId, IRequestResult<SpList> callback) {
        new OfflineRequester().getOperators(typeId, new OperatorCallback(this, callback));
    }

    /**
     * 通过遥控器ID获取红外码
     */
    @Override
    public void getRemoteDataById(String remoteId, int typeId, String areaId,
                                  boolean isFreq, boolean needKeyData,
                                  boolean isMatch, IRequestResult<IrDataList> callback) {

        requestIrData(remoteId, typeId, areaId, isFreq, needKeyData, isMatch, callback);
    }

    @Override
    public KKSingleMatchManager getSingleMatchManager() {
        // Each call returns a new manager, so no match state is kept between calls.
        return new KKSingleMatchManager();
    }
}
