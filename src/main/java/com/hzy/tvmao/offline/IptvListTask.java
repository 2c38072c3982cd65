/*
 * Fetches the set-top-box list from IPTVListServlet using only the loader's service context, with
 * no language or type argument, whenever the executor calls fetch.
 */
package com.hzy.tvmao.offline;

import com.seldeno.app.data.StbList;
import com.seldeno.app.service.IPTVListServlet;

/**
 * IPTV机顶盒列表获取任务
 */
class IptvListTask implements OfflineLoader.Fetcher<StbList> {

    public final OfflineLoader loader;

    public IptvListTask(OfflineLoader loader) {
        this.loader = loader;
    }

    public StbList fetchStbList() {
        return new IPTVListServlet().serviceImpl(loader.getServiceContext());
    }

    @Override
    public StbList fetch() {
        return fetchStbList();
    }
}
