package com.hzy.tvmao.offline;

import com.seldeno.app.data.StbList;
import com.seldeno.app.service.IPTVListServlet;

/**
 * IPTV机顶盒列表获取任务
 */
class IptvListTask implements OfflineLoader.Fetcher<StbList> {

    public final OfflineLoader sdk;

    /**
     * Holds the loader whose service context is read on every fetch, not once here.
     */
    public IptvListTask(OfflineLoader sdk) {
        this.sdk = sdk;
    }

    public StbList fetchStbList() {
        // Runs synchronously on the calling thread; the executor that receives this fetcher
        // decides which thread that is.
        return new IPTVListServlet().serviceImpl(sdk.getServiceContext());
    }

    @Override
    public StbList fetch() {
        return fetchStbList();
    }
}
