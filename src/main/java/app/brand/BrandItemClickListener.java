/*
 * Handles a tap on a brand list row. It looks up the tapped brand and passes a BrandSelectAction
 * for it to the privacy dialog.
 */
package app.brand;

import common.DebugUtil;
import com.lantario.iryaokong.ui.brand.FragmentBrand;
import com.seldeno.app.data.BrandList;

import privacy.PrivacyDialog;
import adapter.BrandAdapter;
import app.ui.holder.BaseAdapter;
import listener.ItemClickListener;

public final class BrandItemClickListener implements ItemClickListener {
    public final FragmentBrand brandFragment;

    public BrandItemClickListener(FragmentBrand brandFragment) {
        this.brandFragment = brandFragment;
    }

    @Override
    public final void onItemClick(BaseAdapter baseAdapter, int position) {
        DebugUtil.record();
        // The adapter must be a BrandAdapter or this cast throws; a null item at the position ends
        // the click with no action.
        BrandList.Brand brand = ((BrandAdapter) baseAdapter).getItem(position);
        if (brand != null) {
            // BrandSelectAction does nothing on decline, so the selection only goes ahead through
            // its onAgreed.
            PrivacyDialog.showIfNeeded(brandFragment.binding.sideBarList, new BrandSelectAction(brandFragment, brand));
        }
    }

}
