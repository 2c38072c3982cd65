/*
 * Receives the result of the brand list request and fills the fragment's shared brands and
 * hotBrands lists before asking the fragment to redraw. Both failure and success dismiss the
 * fragment's loading dialog; failure also shows a toast and hides the side bar list.
 */
package app.brand;

import ir.IrPatternDrawer;
import com.hzy.tvmao.interf.IRequestResult;
import com.lantario.iryaokong.ui.brand.FragmentBrand;
import com.seldeno.app.data.BrandList;

import util.ToastUtil;
import app.util.ViewUtils;
import text.FileNames;

import java.util.Collections;
import java.util.List;

public final class BrandListCallback implements IRequestResult
{
    public final FragmentBrand brandFragment;

    public BrandListCallback(FragmentBrand brandFragment) {
        this.brandFragment = brandFragment;
    }

    @Override
    public final void onFail(Integer errCode, String errMsg) {
        FragmentBrand.dismissLoadingDialog(this.brandFragment);
        // Fixed default toast text, used when the error message is empty; otherwise the server's
        // message is joined with a retry suffix.
        String message = "手机可能无网，请重试";
        if (IrPatternDrawer.isNotEmpty(errMsg)) {
            message = FileNames.join(errMsg, ",请重试");
        }

        ToastUtil.show(message);
        ViewUtils.hide(this.brandFragment.binding.sideBarList);
    }

    @Override
    public final void onSuccess(String s, Object result)
    {
        BrandList brandList = (BrandList) result;
        List<BrandList.Brand> brands = brandList.brandList;
        if (brands != null) {
            this.brandFragment.brands.addAll(brands);
            // the first ten brands are shown as hot brands
            if (this.brandFragment.brands.size() > 10) {
                // These are taken before sorting, so they keep the list's current order; with ten
                // or fewer brands no hot brands are added.
                this.brandFragment.hotBrands.addAll(this.brandFragment.brands.subList(0, 10));
            }

            FragmentBrand fragment = this.brandFragment;
            if (fragment.brands.size() > 0) {
                // Sorting after the hot brands are taken puts the full list in pinyin order.
                Collections.sort(fragment.brands, new BrandPinyinComparator());
            }
        } else {
            // A null brand list empties both lists, so the refresh below shows nothing.
            this.brandFragment.hotBrands.clear();
            this.brandFragment.brands.clear();
        }

        this.brandFragment.refreshBrandList();
        FragmentBrand.dismissLoadingDialog(this.brandFragment);
    }
}
