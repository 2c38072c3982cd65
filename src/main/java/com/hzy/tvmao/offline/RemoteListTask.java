/*
 * Fetches one page of remotes for a brand and country from the offline database through
 * RemoteListServlet, filtered by keyword. pageNo and pageSize select the page, and all arguments
 * reach the servlet unchanged. load exposes the RemoteList as a plain Object for OfflineLoader.
 */
package com.hzy.tvmao.offline;

import com.seldeno.app.data.RemoteList;
import com.seldeno.app.service.RemoteListServlet;

class RemoteListTask implements OfflineLoader.Fetcher {

    public final int brandId;
    public final int countryId;
    public final int pageNo;
    public final int pageSize;
    public final String keyword;
    public final OfflineLoader loader;

    public RemoteListTask(OfflineLoader loader, int brandId, int countryId, int pageNo,
            int pageSize, String keyword) {

        this.loader = loader;
        this.brandId = brandId;
        this.countryId = countryId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }

    public RemoteList fetch() {
        RemoteListServlet servlet = new RemoteListServlet();
        return servlet.serviceImpl(loader.getDb(), brandId, countryId, pageNo, pageSize, keyword);
    }

    @Override
    public Object load() {
        return fetch();
    }
}
