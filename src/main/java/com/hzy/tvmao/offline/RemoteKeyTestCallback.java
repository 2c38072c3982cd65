/*
 * Converts the IRequestResult outcome of a key-test fetch back into a ModelBean for a
 * RequestBase.RequestCallback, so SingleMatchDispatcher can feed executor results to match code
 * that expects a ModelBean.
 */
package com.hzy.tvmao.offline;

import com.hzy.tvmao.interf.IRequestResult;
import com.hzy.tvmao.request.RequestBase;
import com.hzy.tvmao.model.bean.ModelBean;
import com.seldeno.app.data.RcTestRemoteKeyListV3;

/**
 * 回调，用于返回
 *
 */
class RemoteKeyTestCallback implements IRequestResult<RcTestRemoteKeyListV3> {
    public final SingleMatchDispatcher parent;
    public final RequestBase.RequestCallback callback;

    public RemoteKeyTestCallback(SingleMatchDispatcher parent, RequestBase.RequestCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String respMsg, RcTestRemoteKeyListV3 data) {

        deliverRemoteKeys(respMsg, data);
    }

    public void deliverRemoteKeys(String respMsg, RcTestRemoteKeyListV3 data) {
        // The server message is dropped here: the ModelBean carries 1, an empty message and the
        // data.
        callback.onResult(new ModelBean(1, "", data));
    }

    @Override
    public void onFail(Integer respCode, String respMsg) {
        // The failure code and message are not passed on; the callback sees only a ModelBean built
        // with 0.
        ModelBean result = new ModelBean(0);
        callback.onResult(result);
    }
}
