/*
 * Receives the result of a remote-data request for the TV page. Both outcomes first dismiss the
 * loading dialog when the host is a MainActivity that has one. A failure does nothing more. A
 * success saves the first returned IrData as a matched remote, named from the brand and device
 * type, and navigates to the TV control screen.
 */
package app.melrevo.control;

import androidx.fragment.app.FragmentActivity;

import com.hzy.tvmao.interf.IRequestResult;
import com.lantario.iryaokong.MainActivity;
import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.data.MatchedIr;
import com.lantario.iryaokong.ui.melrevo.MelreVoTvFragment;
import com.drabevan.cc.R;
import com.seldeno.app.data.IrData;
import com.seldeno.app.data.IrDataList;

import java.util.List;

import ui.dialog.LoadingDialog;
import app.util.ViewUtils;

public final class TvRequestCallback implements IRequestResult {
    public final MelreVoTvFragment fragment;

    public TvRequestCallback(MelreVoTvFragment melreVoTvFragment) {
        this.fragment = melreVoTvFragment;
    }

    @Override
    public final void onFail(Integer num, String str) {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity() may return null, and instanceof is false for null, so a detached fragment
        // skips the dismissal.
        if (activity instanceof MainActivity) {
            LoadingDialog loadingDialog = ((MainActivity) activity).loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public final void onSuccess(String str, Object result) {
        // The result is cast straight to IrDataList before the dialog is dismissed.
        IrDataList list = (IrDataList) result;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity instanceof MainActivity) {
            LoadingDialog loadingDialog = ((MainActivity) activity).loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        // A null or empty list stores nothing and leaves the page where it is, with the dialog
        // already closed.
        List<IrData> irdataList = list.getIrDataList();
        if (irdataList != null) {
            if (irdataList.size() > 0) {
                // Only the first entry is used. For example, a list of three keeps element 0 and
                // ignores the other two.
                IrData mIrData = irdataList.get(0);
                int deviceType = this.fragment.deviceType;
                String str2 = this.fragment.brandName;
                MatchedIr matchedIr = new MatchedIr(mIrData, DeviceNameProvider.deviceTypeName(deviceType, str2), this.fragment.deviceType);
                MyApp.instance.matchedIrStore.addMatchedIr(matchedIr);
                // Navigation follows the store, so the TV screen opens with the new match already
                // added.
                ViewUtils.navigate(this.fragment.binding.layoutMelreVo, R.id.action_dui_ma_tv_to_tv, null);
            }
        }
    }
}
