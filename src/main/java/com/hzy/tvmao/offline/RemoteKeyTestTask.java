/*
 * Fetches key-test data for single matching when the executor calls fetch, converting the stored
 * strings to numbers and querying RcTestKeyServlet with the dispatcher's loader context and the
 * configured language code.
 */
package com.hzy.tvmao.offline;

import com.hzy.tvmao.KookongSDK;
import com.seldeno.app.data.RcTestRemoteKeyListV3;
import com.seldeno.app.service.RcTestKeyServlet;

/**
 * 获取单个匹配按键测试数据的任务
 */
class RemoteKeyTestTask implements OfflineLoader.Fetcher<RcTestRemoteKeyListV3> {
    public final SingleMatchDispatcher parent;
    public final String deviceTypeId, brandId, remoteKey;

    public RemoteKeyTestTask(SingleMatchDispatcher parent, String deviceTypeId, String brandId, String remoteKey) {
        this.parent = parent;

        this.deviceTypeId = deviceTypeId;
        this.brandId = brandId;
        this.remoteKey = remoteKey;
    }

    public RcTestRemoteKeyListV3 fetchRemoteKeys() {

        // deviceTypeId and brandId must be decimal integer strings: "12" becomes 12, while text
        // such as "TV" makes parseInt throw NumberFormatException inside fetch.
        return new RcTestKeyServlet().serviceImplV3(parent.loader.getServiceContext(),
                Integer.parseInt(deviceTypeId), Integer.parseInt(brandId),
                remoteKey, KookongSDK.getConfig().getLanguageCode());
    }

    @Override
    public RcTestRemoteKeyListV3 fetch() {
        return fetchRemoteKeys();
    }
}
