/*
 * Takes its rows from the vip_noir_notes string array at construction and shows each one in
 * tv_note.
 */
package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabevan.cc.R;
import com.lantario.iryaokong.MyApp;

import java.util.Arrays;

import app.ui.holder.BaseAdapter;

/**
 * The notes of the IR-data page, one line each.
 */
public final class VipNoirAdapter extends BaseAdapter<String> {
    public VipNoirAdapter() {
        super(R.layout.item_vip_noir);
        // MyApp.instance must be set before this runs; the Arrays.asList list is fixed-size, so
        // items can be replaced but not added or removed.
        data = Arrays.asList(MyApp.instance.getResources().getStringArray(R.array.vip_noir_notes));
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ((TextView) holder.getView(R.id.tv_note)).setText(item);
    }
}
