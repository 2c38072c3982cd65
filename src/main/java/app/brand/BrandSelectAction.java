/*
 * Carries out a brand selection once the privacy dialog reports agreement. It stores the brand on
 * the fragment, shows a loading dialog and requests all remote ids for the brand and device type,
 * with RemoteIdsCallback handling the result.
 */
package app.brand;

import com.hzy.tvmao.KookongSDK;
import com.lantario.iryaokong.MainActivity;
import com.lantario.iryaokong.ui.brand.FragmentBrand;
import com.seldeno.app.data.BrandList;

import privacy.PrivacyDialog;

public final class BrandSelectAction implements PrivacyDialog.PrivacyDialogCallback {
    public final FragmentBrand brandFragment;
    public final BrandList.Brand brand;

    public BrandSelectAction(FragmentBrand brandFragment, BrandList.Brand brand) {
        this.brandFragment = brandFragment;
        this.brand = brand;
    }

    @Override
    public final void onAgreed() {
        FragmentBrand brandFragment = this.brandFragment;
        int type = brandFragment.viewModel.deviceType;
        BrandList.Brand brand = this.brand;
        // Stored first because RemoteIdsCallback and IrDataCallback read selectedBrand when they
        // navigate.
        brandFragment.selectedBrand = brand;
        MainActivity.showDialog(brandFragment.getActivity());
        int brandId = brand.brandId;
        KookongSDK.getAllRemoteIds(type, brandId, 0, 0, new RemoteIdsCallback(brandFragment));
    }

    /**
     * Declining leaves the fragment's selection unchanged and sends no request.
     */
    @Override
    public final void onDeclined() {
    }
}
