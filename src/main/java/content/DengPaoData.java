package content;

import java.util.Arrays;
import java.util.List;

/**
 * The light-bulb list's entries: placeholders, as nothing else fills that list.
 */
public final class DengPaoData {
    public static final List<String> ITEMS = Arrays.asList("灯泡 1", "灯泡 2", "灯泡 3");
}
