package app.vip.payment;

import com.lantario.iryaokong.ui.vip.VipHavirFragment;
import util.ToastUtil;
import app.util.ViewUtils;
import io.reactivex.functions.Consumer;

public final class VipHavirErrorConsumer implements Consumer {
    public final VipHavirFragment fragment;
    public @Override void accept(Object obj) {
        // Same outcome as a failed status event: retry toast, then the page is left.
        ToastUtil.show("出错了，请重新操作");
        ViewUtils.hide(this.fragment.binding.btn30day);
    }

    public VipHavirErrorConsumer(VipHavirFragment vipHavirFragment) {
        this.fragment = vipHavirFragment;
    }
}
