/*
 * Handles the remote id lookup for the selected brand. It joins the returned ids into searchText.
 * For device types 1 to 4 and 6 it then navigates straight away. For any other type it shows the
 * loading dialog again and fetches IR data by those ids through IrDataCallback, which navigates
 * afterwards. A null result or an empty id list ends with a toast and no navigation.
 */
package app.brand;

import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.interf.IRequestResult;
import com.lantario.iryaokong.MainActivity;
import com.lantario.iryaokong.ui.brand.FragmentBrand;
import com.seldeno.app.data.RemoteList;

import util.ToastUtil;

import java.util.List;

public final class RemoteIdsCallback implements IRequestResult
{
    public final FragmentBrand brandFragment;

    public RemoteIdsCallback(FragmentBrand brandFragment) {
        this.brandFragment = brandFragment;
    }

    @Override
    public final void onFail(Integer errCode, String errMsg) {
        FragmentBrand.dismissLoadingDialog(this.brandFragment);
        ToastUtil.show("获取数据失败 " + errMsg);
    }

    @Override
    public final void onSuccess(String s, Object data) {
        RemoteList remotes = (RemoteList) data;
        if (remotes == null) {
            FragmentBrand.dismissLoadingDialog(this.brandFragment);
            ToastUtil.show("该品牌没有遥控");
        } else {
            List<Integer> rids = remotes.rids;
            if (rids != null && rids.size() > 0) {
                // For example, ids 12, 34 and 56 become "12,34,56"; a single id gives no comma.
                StringBuffer joined = new StringBuffer();

                // comma-separated list of remote ids
                for(int i = 0; i < rids.size(); ++i) {
                    joined.append(rids.get(i));
                    if (i < rids.size() - 1) {
                        joined.append(",");
                    }
                }

                // Kept on the fragment because navigate and IrDataCallback read it from there.
                this.brandFragment.searchText = joined.toString();
                BrandViewModel viewModel = this.brandFragment.viewModel;
                // Same type test as the isTv case in BrandViewModel.navigate.
                if ((viewModel.deviceType > 0 && viewModel.deviceType < 7) && viewModel.deviceType != 5) {
                    this.brandFragment.viewModel.navigate(this.brandFragment.binding.sideBarList, this.brandFragment.selectedBrand, this.brandFragment.searchText);
                } else {
                    MainActivity.showDialog(this.brandFragment.getActivity());
                    KookongSDK.getIRDataById(this.brandFragment.searchText, this.brandFragment.viewModel.deviceType, new IrDataCallback(this.brandFragment));
                }
            } else {
                ToastUtil.show("该品牌没有遥控");
            }

            // Reached for every non-null result, whether or not ids were found.
            FragmentBrand.dismissLoadingDialog(this.brandFragment);
        }
    }
}
