/*
 * Binds RemoteControl items to list rows. Each row shows the item's name and an icon chosen by an
 * exact match on its type string. A tap opens a screen chosen by type and passes along the name,
 * type and model. A long press opens a menu whose first entry removes the item from the adapter's
 * list and deletes it from the device repository by id. The listeners are set each time a row is
 * bound and capture that row's item.
 */
package com.velverio.cc.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.cc.R;
import com.velverio.cc.activity.AirActivity;
import com.velverio.cc.activity.ControlLearnActivity;
import com.velverio.cc.activity.FanActivity;
import com.velverio.cc.activity.TvActivity;
import com.velverio.cc.model.DeviceRepository;
import com.velverio.cc.model.RemoteControl;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class MyDriverAdapter extends BaseQuickAdapter<RemoteControl, BaseViewHolder> {
    public MyDriverAdapter(int layoutResId, @Nullable List<RemoteControl> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemoteControl item) {
        helper.setText(R.id.tv_driver_name, item.getName());
        switch (item.getType()) {
            // Type strings must match exactly. A type not listed leaves the image view as it was,
            // showing either the layout's image or whatever an earlier binding set.
            case "空调":
                helper.setImageResource(R.id.img, R.drawable.kongtiao);
                break;
            case "风扇":
                helper.setImageResource(R.id.img, R.drawable.fengshan);
                break;
            case "机顶盒":
                helper.setImageResource(R.id.img, R.drawable.jidinghe);
                break;
            case "电视盒子":
                helper.setImageResource(R.id.img, R.drawable.ic_util_status_bar);
                break;
            case "单反":
                helper.setImageResource(R.id.img, R.drawable.danfan);
                break;
            case "热水器":
                helper.setImageResource(R.id.img, R.drawable.reshuiqi);
                break;
            case "空气净化器":
                helper.setImageResource(R.id.img, R.drawable.kongqijinghuaqi);
                break;
            case "投影仪":
                helper.setImageResource(R.id.img, R.drawable.touyingyi);
                break;
            case "灯泡/开关":
                helper.setImageResource(R.id.img, R.drawable.dengpao);
                break;
            default:
                break;
        }

        // Only three types have their own screens. Every other type, including ones that have an
        // icon here such as 机顶盒, opens ControlLearnActivity.
        helper.itemView.setOnClickListener(v -> {
            Intent intent;
            switch (item.getType()) {
                case "空调":
                    intent = new Intent(mContext, AirActivity.class);
                    break;
                case "风扇":
                    intent = new Intent(mContext, FanActivity.class);
                    break;
                case "电视盒子":
                    intent = new Intent(mContext, TvActivity.class);
                    break;
                default:
                    intent = new Intent(mContext, ControlLearnActivity.class);
                    break;
            }
            // All three extras are sent whatever the target screen, under the keys name, type and
            // model.
            intent.putExtra("name", item.getName());
            intent.putExtra("type", item.getType());
            intent.putExtra("model", item.getModel());
            mContext.startActivity(intent);
        });
        helper.itemView.setOnLongClickListener(view -> {
            // The position is looked up at press time rather than at binding, so it reflects rows
            // removed since this row was bound.
            int position = getData().indexOf(item);
            showContextMenuDialog(item.getId(), position);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    /**
     * 显示删除对话框
     */
    private void showContextMenuDialog(final Long id, final int position) {
        // Menu entries come from R.array.menu_values, and only index 0 has an effect here.
        new MaterialDialog.Builder(mContext)
                .items(R.array.menu_values)
                .itemsCallback((dialog, itemView, which, text) -> {
                    if (which == 0) {
                        // The row is removed from the in-memory list and the whole list is
                        // refreshed before the repository delete is called with the id as a
                        // string.
                        getData().remove(position);
                        notifyDataSetChanged();
                        DeviceRepository.getInstance().deleteDevice(id.toString());
                    }
                }).show();
    }
}
