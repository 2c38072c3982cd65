package app.vip.payment;

import com.lantario.iryaokong.ui.vip.VipNoirFragment;
import util.ToastUtil;
import app.util.ViewUtils;
import io.reactivex.functions.Consumer;

public final class VipNoirErrorConsumer implements Consumer {
    public final VipNoirFragment fragment;
    public @Override void accept(Object obj) {
        // Same outcome as a failed status event: retry toast, then the page is left.
        ToastUtil.show("出错了，请重新操作");
        ViewUtils.hide(this.fragment.binding.btnCancel);
    }

    public VipNoirErrorConsumer(VipNoirFragment vipNoirFragment) {
        this.fragment = vipNoirFragment;
    }
}
