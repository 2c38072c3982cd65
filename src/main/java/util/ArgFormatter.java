package util;

/**
 * Joins a label and a value into one text, e.g. "风向" and 2 give "风向2".
 */
public final class ArgFormatter {
    public static String format(String text, Object arg) {
        return text + arg;
    }
}
