/*
 * Hands the remote-id page request's ModelBean to OfflineSDK.deliverResult, holding only the
 * caller's IRequestResult; requestRemoteIds creates one per call.
 */
package com.hzy.tvmao.offline;

import com.hzy.tvmao.interf.IRequestResult;
import com.hzy.tvmao.request.RequestBase;
import com.hzy.tvmao.model.bean.ModelBean;

final class RemoteIdCallback implements RequestBase.RequestCallback {
    public final IRequestResult callback;

    public RemoteIdCallback(IRequestResult callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ModelBean result) {
        OfflineSDK.deliverResult(result, callback);
    }

}
