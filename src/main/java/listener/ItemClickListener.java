package listener;

import app.ui.holder.BaseAdapter;

/**
 * A tap on a list item.
 */
public interface ItemClickListener {
    void onItemClick(BaseAdapter adapter, int position);
}
