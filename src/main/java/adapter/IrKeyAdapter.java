/*
 * Writes each IrData.IrKey's fname into tv_key_name of an item_ir_key row; the constructor gives
 * only the layout, so keys must be supplied afterwards.
 */
package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabevan.cc.R;
import com.seldeno.app.data.IrData;

import app.ui.holder.BaseAdapter;

/**
 * The keys of a remote, each shown by its name.
 */
public final class IrKeyAdapter extends BaseAdapter<IrData.IrKey> {
    public IrKeyAdapter() {
        super(R.layout.item_ir_key);
    }

    @Override
    protected void convert(BaseViewHolder holder, IrData.IrKey item) {
        ((TextView) holder.getView(R.id.tv_key_name)).setText(item.fname);
    }
}
