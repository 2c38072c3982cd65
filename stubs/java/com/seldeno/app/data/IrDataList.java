// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.seldeno.app.data;

import java.util.List;

/** The IR data of the remotes asked for, in the order asked. */
public class IrDataList {
    public List<IrData> irDataList;

    public List<IrData> getIrDataList() {
        return irDataList;
    }
}
