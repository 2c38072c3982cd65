package text;

/**
 * Joins two name parts, e.g. a brand and a device type name.
 */
public final class FileNames {
    public static String join(String first, String second) {
        return first + second;
    }
}
