/*
 * Shows the given strings as item_list_entry rows, each string becoming the tv_item_name text.
 */
package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabevan.cc.R;

import java.util.List;

import app.ui.holder.BaseAdapter;

/**
 * A list of entries, each shown by its text.
 */
public class DengPaoRecyclerViewAdapter extends BaseAdapter<String> {
    public DengPaoRecyclerViewAdapter(List<String> items) {
        super(R.layout.item_list_entry);
        // The caller's list becomes the adapter data itself; no copy is made here.
        data = items;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ((TextView) holder.getView(R.id.tv_item_name)).setText(item);
    }
}
