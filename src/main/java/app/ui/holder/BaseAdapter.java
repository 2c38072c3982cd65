/*
 * Binds a list of items of one type into rows of one inflated layout, and the subclass fills each
 * row in convert. setData and setEmptyView both trigger a full refresh. The empty view replaces
 * the rows only while data is empty.
 */
package app.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;
import myirmodel.MyIrDeleteListener;

/**
 * A list adapter over one item layout; a tap on an item reaches onItemClickListener, a long press
 * ItemLongClickListener. With no data, the empty view (when set) is the one item.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public final int layoutId;
    public List<T> data = new ArrayList<>();
    public ItemClickListener onItemClickListener;
    public MyIrDeleteListener onItemLongClickListener;
    private View emptyView;

    protected BaseAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void convert(BaseViewHolder holder, T item);

    public void setData(List<T> list) {
        // The list is kept by reference, not copied. Null becomes a fresh empty list, so data is
        // never null.
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    private boolean showsEmptyView() {
        return data.isEmpty() && emptyView != null;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        // Example: with data empty and emptyView set, the count is 1 and the view type is 1. With
        // data empty and no empty view there are 0 rows. With three items the count is 3 and the
        // type is 0.
        return showsEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? 1 : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new BaseViewHolder(emptyView);
        }
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // Click listeners are set once, when a row holder is made, not on each bind, so a recycled
        // holder keeps them.
        holder.itemView.setOnClickListener(new ViewClickListener(0, holder, this));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(holder, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The empty row has no item behind it, so calling getItem(0) on the empty list here would
        // throw.
        if (showsEmptyView()) {
            return;
        }
        convert(holder, getItem(position));
    }
}
