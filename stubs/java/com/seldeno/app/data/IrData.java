// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.seldeno.app.data;

import java.util.HashMap;
import java.util.List;

/**
 * One remote: carrier frequency, keys with their pulses, and for air conditioners the protocol
 * data in exts (lead, bit, id, modes, temp, ud, udn) that KKACManagerV2 reads.
 */
public class IrData {
    public int rid;
    public int fre;
    public HashMap<String, String> exts;
    public List<IrKey> keys;

    public static class IrKey {
        public int fid;
        public String fname;
        /** Comma-separated mark/space durations in microseconds. */
        public String pulse;
    }
}
