/*
 * Bridges the country-list request back to the caller: onResult passes the ModelBean and the
 * stored IRequestResult to OfflineSDK.deliverResult, which chooses between onSuccess and onFail.
 */
package com.hzy.tvmao.offline;

import com.hzy.tvmao.interf.IRequestResult;
import com.hzy.tvmao.request.RequestBase;
import com.hzy.tvmao.model.bean.ModelBean;

class CountryListCallback implements RequestBase.RequestCallback {
    public final OfflineSDK parent;
    public final IRequestResult callback;

    public CountryListCallback(OfflineSDK parent, IRequestResult callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onResult(ModelBean result) {
        OfflineSDK.deliverResult(result, callback);
    }

}
