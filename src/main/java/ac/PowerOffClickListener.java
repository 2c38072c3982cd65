package ac;

import android.view.View;

import util.ToastUtil;

/**
 * The cover over the controls while the unit is off: a tap only says so.
 */
public final class PowerOffClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ToastUtil.show("关机状态下不能使用");
    }
}
