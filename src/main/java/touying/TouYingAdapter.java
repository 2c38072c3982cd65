package touying;

import java.util.List;

import adapter.DengPaoRecyclerViewAdapter;

/**
 * The projector list: its entries shown as the light-bulb list shows its own.
 */
public final class TouYingAdapter extends DengPaoRecyclerViewAdapter {
    public TouYingAdapter(List<String> items) {
        super(items);
    }
}
