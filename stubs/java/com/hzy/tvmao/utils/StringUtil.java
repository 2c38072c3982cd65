// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.hzy.tvmao.utils;

public final class StringUtil {
    private StringUtil() {
    }

    /** "9000,4500,560" to {9000, 4500, 560}; null or blank gives null. Empty items are skipped. */
    public static int[] parseIntArray(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] parts = text.split(",");
        int[] values = new int[parts.length];
        int n = 0;
        for (String part : parts) {
            String s = part.trim();
            if (!s.isEmpty()) {
                values[n++] = Integer.parseInt(s);
            }
        }
        if (n == values.length) {
            return values;
        }
        int[] trimmed = new int[n];
        System.arraycopy(values, 0, trimmed, 0, n);
        return trimmed;
    }

    /** {9000, 4500} to "9000,4500". */
    public static String joinIntArray(int[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }
}
