/*
 * Routes the IPTV brand request's ModelBean to OfflineSDK.deliverResult with the stored
 * IRequestResult, so a success with non-null data reaches onSuccess and anything else reaches
 * onFail.
 */
package com.hzy.tvmao.offline;

import com.hzy.tvmao.interf.IRequestResult;
import com.hzy.tvmao.request.RequestBase;
import com.hzy.tvmao.model.bean.ModelBean;

class IptvBrandCallback implements RequestBase.RequestCallback {
    public final OfflineSDK parent;
    public final IRequestResult callback;

    public IptvBrandCallback(OfflineSDK parent, IRequestResult callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onResult(ModelBean result) {
        OfflineSDK.deliverResult(result, callback);
    }
}
