// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.hzy.tvmao;

/**
 * Pulse-distance framing: a lead-in (mark, space), then every byte least significant bit first as
 * a mark followed by a short (0) or long (1) space, then a closing mark.
 */
final class IrFrames {
    static final int[] DEFAULT_LEAD = {9000, 4500};
    /** Mark, space for a 0 bit, space for a 1 bit. */
    static final int[] DEFAULT_BIT = {560, 560, 1690};

    private IrFrames() {
    }

    static int[] encode(int[] lead, int[] bit, int[] bytes) {
        int[] pattern = new int[lead.length + bytes.length * 16 + 1];
        System.arraycopy(lead, 0, pattern, 0, lead.length);
        int n = lead.length;
        for (int b : bytes) {
            for (int i = 0; i < 8; i++) {
                pattern[n++] = bit[0];
                pattern[n++] = ((b >> i) & 1) == 1 ? bit[2] : bit[1];
            }
        }
        pattern[n] = bit[0];
        return pattern;
    }

    /** Reads a list of durations such as "9000,4500", or gives the default when absent or malformed. */
    static int[] timings(String text, int[] fallback) {
        try {
            int[] values = com.hzy.tvmao.utils.StringUtil.parseIntArray(text);
            return values != null && values.length == fallback.length ? values : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
