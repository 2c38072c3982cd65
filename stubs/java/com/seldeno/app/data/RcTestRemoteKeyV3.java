// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.seldeno.app.data;

import java.util.List;

/** One key to test while matching: the pulse shared by every remote in remoteIds for key fid. */
public class RcTestRemoteKeyV3 {
    public String displayName;
    public int frequency;
    public String pulseData;
    public int fid;
    public List<Integer> remoteIds;
}
