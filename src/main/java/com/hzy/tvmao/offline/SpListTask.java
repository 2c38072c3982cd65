/*
 * Reads the SpList for one provider id from the offline loader's database through SpListServlet.
 * load returns that result to OfflineLoader.
 */
package com.hzy.tvmao.offline;

import com.seldeno.app.data.SpList;
import com.seldeno.app.service.SpListServlet;

class SpListTask implements OfflineLoader.Fetcher {

    public final int providerId;
    public final OfflineLoader loader;

    public SpListTask(OfflineLoader loader, int providerId) {
        this.loader = loader;
        this.providerId = providerId;
    }

    public SpList fetch() {
        SpListServlet servlet = new SpListServlet();
        return servlet.serviceImpl(loader.getDb(), this.providerId);
    }

    @Override
    public Object load() {
        return fetch();
    }
}
