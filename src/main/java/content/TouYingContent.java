package content;

import java.util.Arrays;
import java.util.List;

/**
 * The projector list's entries: placeholders, as nothing else fills that list.
 */
public final class TouYingContent {
    public static final List<String> ITEMS = Arrays.asList("投影仪 1", "投影仪 2", "投影仪 3");
}
