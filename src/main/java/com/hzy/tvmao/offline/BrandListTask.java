/*
 * Queries the offline database for a brand by id and name with BrandListServlet and returns the
 * BrandList. The language code is read from the SDK configuration when fetch runs. load returns
 * the same result for OfflineLoader.
 */
package com.hzy.tvmao.offline;

import com.hzy.tvmao.KookongSDK;
import com.seldeno.app.data.BrandList;
import com.seldeno.app.service.BrandListServlet;

class BrandListTask implements OfflineLoader.Fetcher {

    public final int brandId;
    public final String brandName;
    public final OfflineLoader loader;

    public BrandListTask(OfflineLoader loader, int brandId, String brandName) {
        this.loader = loader;
        this.brandId = brandId;
        this.brandName = brandName;
    }

    public BrandList fetch() {
        BrandListServlet servlet = new BrandListServlet();
        // A change to the configured language between construction and fetch affects the result.
        return servlet.serviceImpl(loader.getDb(), brandId, brandName, KookongSDK.getConfig()
                .getLanguageCode());
    }

    @Override
    public Object load() {
        return fetch();
    }
}
