// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.seldeno.app.data;

import java.util.List;

/** The remote ids of one brand. */
public class RemoteList {
    public List<Integer> rids;
}
