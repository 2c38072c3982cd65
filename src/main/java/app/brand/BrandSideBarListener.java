package app.brand;

import com.lantario.iryaokong.ui.brand.FragmentBrand;
import com.lantario.mylibrary.ui.sidebar.SideBarLayout;

public final class BrandSideBarListener implements SideBarLayout.SideBarListener {
    public final FragmentBrand brandFragment;

    public BrandSideBarListener(FragmentBrand brandFragment) {
        this.brandFragment = brandFragment;
    }
}
