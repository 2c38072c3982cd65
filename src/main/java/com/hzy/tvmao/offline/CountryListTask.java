/*
 * Loads the country list synchronously when fetch is called, using the loader's service context
 * and the language code from the SDK config; the executor that receives this fetcher decides which
 * thread runs it.
 */
package com.hzy.tvmao.offline;

import com.hzy.tvmao.KookongSDK;
import com.seldeno.app.data.CountryList;
import com.seldeno.app.service.CountryListServlet;

/**
 * 国家列表获取任务
 */
class CountryListTask implements OfflineLoader.Fetcher<CountryList> {

    public final OfflineLoader loader;

    public CountryListTask(OfflineLoader loader) {
        this.loader = loader;
    }

    public CountryList fetchCountryList() {
        return new CountryListServlet().serviceImpl(loader.getServiceContext(), KookongSDK.getConfig().getLanguageCode());
    }

    @Override
    public CountryList fetch() {
        return fetchCountryList();
    }
}
