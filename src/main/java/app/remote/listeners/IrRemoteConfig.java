package app.remote.listeners;

import java.util.Map;

/**
 * A remote's IR codes as its asset holds them: the carrier frequency in Hz and, by key name, each
 * key's on/off pattern in microseconds.
 */
public final class IrRemoteConfig {
    public int frequency;
    public Map<String, int[]> keys;
}
