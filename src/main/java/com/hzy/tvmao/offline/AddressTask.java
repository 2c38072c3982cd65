/*
 * Runs an address lookup on the offline loader's database for a province, city and district, and
 * returns the Integer that AddressServlet produces. load hands that same result to the
 * OfflineLoader.Fetcher contract.
 */
package com.hzy.tvmao.offline;

import com.seldeno.app.service.AddressServlet;

class AddressTask implements OfflineLoader.Fetcher {

    public final String province;
    public final String city;
    public final String district;
    public final OfflineLoader loader;

    public AddressTask(OfflineLoader loader, String province, String city, String district) {
        this.loader = loader;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public Integer fetch() {
        AddressServlet servlet = new AddressServlet();
        // The database is read from the loader at call time, not when the task is built.
        return servlet.serviceImpl(loader.getDb(), this.province, this.city, this.district);
    }

    @Override
    public Object load() {
        return fetch();
    }

}
