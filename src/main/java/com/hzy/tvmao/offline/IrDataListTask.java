/*
 * Loads the IR data for one remote from the offline database with IRListServlet, in a format
 * chosen from the SDK configuration and the simpleFormat flag. withDetails and the configured
 * language code are passed through unchanged. load returns the IrDataList for OfflineLoader.
 */
package com.hzy.tvmao.offline;

import com.hzy.tvmao.KookongSDK;
import com.seldeno.app.data.IrDataList;
import com.seldeno.app.service.IRListServlet;

class IrDataListTask implements OfflineLoader.Fetcher {

    public final boolean simpleFormat;
    public final String remoteId;
    public final boolean withDetails;
    public final OfflineLoader loader;

    public IrDataListTask(OfflineLoader loader, boolean simpleFormat, String remoteId,
            boolean withDetails) {
        this.loader = loader;
        this.simpleFormat = simpleFormat;
        this.remoteId = remoteId;
        this.withDetails = withDetails;
    }

    public IrDataList fetch() {
        // Format code: 3 when the configuration asks for repeat-code format, whatever simpleFormat
        // is; otherwise 1 for simpleFormat true and 0 for false.
        int type = 0;
        if (KookongSDK.getConfig().isRepeatCodeFormat()) {
            type = 3;
        } else {
            if (this.simpleFormat) {
                type = 1;
            }
        }

        IRListServlet servlet = new IRListServlet();
        return servlet.serviceImpl(loader.getDb(), this.remoteId, type, this.withDetails, KookongSDK.getConfig()
                .getLanguageCode());
    }

    @Override
    public Object load() {
        return fetch();
    }

}
