/*
 * Shows each MatchedIr as an item_my_ir row, with nickName in tv_ir_name and the deviceType code
 * turned into text by DeviceNameProvider.deviceTypeName for tv_ir_type. The constructor supplies
 * only the layout.
 */
package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabevan.cc.R;
import com.lantario.iryaokong.data.MatchedIr;

import app.melrevo.control.DeviceNameProvider;
import app.ui.holder.BaseAdapter;

/**
 * The saved remotes: nickname and device type each.
 */
public final class MyIrAdapter extends BaseAdapter<MatchedIr> {
    public MyIrAdapter() {
        super(R.layout.item_my_ir);
    }

    @Override
    protected void convert(BaseViewHolder holder, MatchedIr item) {
        ((TextView) holder.getView(R.id.tv_ir_name)).setText(item.nickName);
        ((TextView) holder.getView(R.id.tv_ir_type)).setText(DeviceNameProvider.deviceTypeName(item.deviceType, ""));
    }
}
