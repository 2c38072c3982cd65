/*
 * Holds the device type chosen for the brand screen and sends a chosen brand to one of three
 * pairing destinations based on that type. Type 5 goes to nav_dui_ma_ac. Types 1 to 4 and 6 go to
 * nav_dui_ma_tv, along with the joined remote ids. Every other type, including the unset -1, goes
 * to nav_dui_ma.
 */
package app.brand;

import android.app.Application;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.drabevan.cc.R;
import com.seldeno.app.data.BrandList;

import app.util.ViewUtils;
import base.BaseViewModel;

public final class BrandViewModel extends BaseViewModel
{
    /**
     * Stays -1 until it is set; BrandSelectAction sends it with each remote id request.
     */
    public int deviceType = -1;

    public BrandViewModel(Application application) {
        super(application);
    }

    public final void navigate(RecyclerView rv, BrandList.Brand brand, String allRemoteId) {
        int type = this.deviceType;
        boolean isAir = (type == 5);
        // For example, type 3 makes isTv true, while type 7 or -1 leaves both flags false.
        boolean isTv = (type > 0 && type < 7) && (type != 5);
        if (!isAir) {
            if (isTv) {
                // A null brand or view skips navigation without any message.
                if (brand != null && rv != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("navigation_key_device_type", type);
                    bundle.putString("navigation_key_brand_name", brand.cname);
                    // Only this destination receives the remote id list.
                    bundle.putString("navigation_key_all_remoteid", allRemoteId);
                    ViewUtils.navigate(rv, R.id.nav_dui_ma_tv, bundle);
                }
            } else {
                if (brand != null && rv != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("navigation_key_device_type", type);
                    bundle.putString("navigation_key_brand_name", brand.cname);
                    ViewUtils.navigate(rv, R.id.nav_dui_ma, bundle);
                }
            }
        } else {
            if (brand != null && rv != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("navigation_key_device_type", type);
                bundle.putString("navigation_key_brand_name", brand.cname);
                ViewUtils.navigate(rv, R.id.nav_dui_ma_ac, bundle);
            }
        }
    }

}
