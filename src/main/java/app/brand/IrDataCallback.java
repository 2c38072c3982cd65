/*
 * Receives the IR data fetched for a brand's remote ids, copies it into MainActivity's shared
 * irDataList and then navigates to the pairing destination for the selected brand.
 * RemoteIdsCallback uses it only for device types outside 1 to 4 and 6, so navigate takes the
 * type-5 branch or the default branch, and neither uses the remote id string.
 */
package app.brand;

import com.hzy.tvmao.interf.IRequestResult;
import com.lantario.iryaokong.MainActivity;
import com.lantario.iryaokong.ui.brand.FragmentBrand;
import com.seldeno.app.data.IrData;
import com.seldeno.app.data.IrDataList;

import util.ToastUtil;

import java.util.List;

public final class IrDataCallback implements IRequestResult {
    public final FragmentBrand brandFragment;

    public IrDataCallback(FragmentBrand brandFragment) {
        this.brandFragment = brandFragment;
    }

    @Override
    public final void onFail(Integer errCode, String errMsg) {
        FragmentBrand.dismissLoadingDialog(this.brandFragment);
        // A null errMsg appears as "null" because of string concatenation.
        ToastUtil.show("获取品牌设备失败 " + errMsg);
    }

    @Override
    public final void onSuccess(String s, Object result) {
        IrDataList irDataList = (IrDataList) result;
        FragmentBrand.dismissLoadingDialog(this.brandFragment);
        List<IrData> list = irDataList.getIrDataList();
        // Cleared even when the new list is null, so no data from an earlier brand remains.
        MainActivity.irDataList.clear();
        if (list != null) {
            MainActivity.irDataList.addAll(list);
        }
        FragmentBrand fragmentBrand = this.brandFragment;
        fragmentBrand.viewModel.navigate(fragmentBrand.binding.sideBarList, fragmentBrand.selectedBrand, fragmentBrand.searchText);
    }
}
