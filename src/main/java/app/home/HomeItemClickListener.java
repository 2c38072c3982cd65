/*
 * Routes taps on the home device list: a DeviceAdapter item whose icon is R.mipmap.ic_my goes to
 * nav_my_ir, and any other item goes to nav_brands carrying its device type.
 */
package app.home;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import common.DebugUtil;

import app.ui.holder.BaseAdapter;

import com.lantario.iryaokong.ui.home.HomeFragment;
import com.drabevan.cc.R;

import app.util.ViewUtils;
import adapter.DeviceAdapter;
import model.DeviceItem;
import listener.ItemClickListener;

public final class HomeItemClickListener implements ItemClickListener {
    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseAdapter adapter, int position) {
        DebugUtil.record();
        // Taps from any other adapter type are ignored.
        if (adapter instanceof DeviceAdapter) {
            DeviceItem item = ((DeviceAdapter) adapter).getItem(position);
            // The icon resource, not a type field, selects the nav_my_ir entry, which navigates
            // with no arguments and stops there.
            if (item.iconRes == R.mipmap.ic_my) {
                ViewUtils.navigate(this.fragment.binding.deviceList, R.id.nav_my_ir, null);
                return;
            }
            RecyclerView recyclerView = this.fragment.binding.deviceList;
            DebugUtil.record();
            Bundle bundle = new Bundle();
            bundle.putInt("navigation_key_device_type", item.deviceType);
            ViewUtils.navigate(recyclerView, R.id.nav_brands, bundle);
        }
    }
}
