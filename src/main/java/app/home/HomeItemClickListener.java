package app.home;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import debug.DebugUtil;

import app.binding.HomeBinding;
import app.ui.holder.BaseAdapter;

import com.lantario.iryaokong.ui.home.HomeFragment;
import com.drabevan.cc.R;

import navigation.ViewUtils;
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
        DebugUtil.log();
        // Clicks from adapters other than DeviceAdapter are ignored.
        if (adapter instanceof DeviceAdapter) {
            DeviceItem item = (DeviceItem) ((DeviceAdapter) adapter).getItem(position);
            // An item with the ic_my icon opens nav_my_ir instead of the brand list and passes no
            // arguments.
            if (item.iconRes == R.mipmap.ic_my) {
                ViewUtils.navigate(((HomeBinding) this.fragment.binding).deviceList, R.id.nav_my_ir, null);
                return;
            }
            RecyclerView recyclerView = ((HomeBinding) this.fragment.binding).deviceList;
            DebugUtil.log();
            Bundle bundle = new Bundle();
            // Every other item goes to nav_brands with its deviceType under this key.
            bundle.putInt("navigation_key_device_type", item.deviceType);
            ViewUtils.navigate(recyclerView, R.id.nav_brands, bundle);
        }
    }
}
