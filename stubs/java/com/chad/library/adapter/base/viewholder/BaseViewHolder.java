// Stand-in for the list adapter library's view holder (BaseRecyclerViewAdapterHelper is not served
// by the registry): a RecyclerView holder with the members the app calls.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /** The holder's position in its adapter, or -1 (RecyclerView.NO_POSITION) while it has none. */
    public int getBindingAdapterPosition() {
        return getAdapterPosition();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }
}
