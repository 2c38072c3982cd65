/*
 * Shows each DeviceItem as an item_device tile, with iconRes as the img_device image and name as
 * the tv_device_name text; the constructor supplies no items.
 */
package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabevan.cc.R;

import app.ui.holder.BaseAdapter;
import model.DeviceItem;

/**
 * The home grid's tiles.
 */
public final class DeviceAdapter extends BaseAdapter<DeviceItem> {
    public DeviceAdapter() {
        super(R.layout.item_device);
    }

    /**
     * iconRes goes to setImageResource, so it must be a drawable resource id.
     */
    @Override
    protected void convert(BaseViewHolder holder, DeviceItem item) {
        ((ImageView) holder.getView(R.id.img_device)).setImageResource(item.iconRes);
        ((TextView) holder.getView(R.id.tv_device_name)).setText(item.name);
    }
}
